package de.psdev.licensesdialog;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

/**
 * Stand-in for LicensesDialog's NoticesXmlParser.parse(XmlPullParser), which the library keeps
 * private: reads a notices document from a parser that stands on its root tag, into the library's
 * model, licenses resolved by the library.
 */
public final class NoticesXmlPullParser {

    private NoticesXmlPullParser() {
    }

    /** Reads {@code <notices>} with {@code <notice>} children (name, url, copyright, license). */
    public static Notices parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        Notices notices = new Notices();
        parser.require(XmlPullParser.START_TAG, null, "notices");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("notice".equals(parser.getName())) {
                notices.addNotice(readNotice(parser));
            } else {
                skipElement(parser);
            }
        }
        return notices;
    }

    private static Notice readNotice(XmlPullParser parser) throws IOException, XmlPullParserException {
        Notice notice = new Notice();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if ("name".equals(tag)) {
                notice.setName(parser.nextText());
            } else if ("url".equals(tag)) {
                notice.setUrl(parser.nextText());
            } else if ("copyright".equals(tag)) {
                notice.setCopyright(parser.nextText());
            } else if ("license".equals(tag)) {
                notice.setLicense(LicenseResolver.read(parser.nextText()));
            } else {
                skipElement(parser);
            }
        }
        return notice;
    }

    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
