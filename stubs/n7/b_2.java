package n7;

import de.psdev.licensesdialog.model.Notices;

/** Stand-in for LicensesDialog's model.Notices: it is the library's Notices. */
public class b_2 extends Notices {
}
