package l7;

import android.content.Context;

import de.psdev.licensesdialog.NoticesHtmlBuilder;

/**
 * Stand-in for LicensesDialog's NoticesHtmlBuilder: fields {@code c} (notices), {@code d} (style)
 * and {@code e} (show full license text); {@code b()} builds the HTML with the library's builder.
 */
public class b_2 {

    public n7.b_2 c;
    public String d;
    public boolean e;

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public String b() {
        return NoticesHtmlBuilder.create(context)
                .setNotices(c)
                .setStyle(d)
                .setShowFullLicenseText(e)
                .build();
    }
}
