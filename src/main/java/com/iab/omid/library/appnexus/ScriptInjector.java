package com.iab.omid.library.appnexus;

import com.iab.omid.library.appnexus.d.e_2;

import g.e.a.a.a.b;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ScriptInjector {
    private static final String COMMENT_END_STRING = "-->";
    private static final String COMMENT_START_STRING = "<!--";

    /**
     * Injects a script tag with the given script content into the HTML.
     *
     * @param script Script content to wrap in a script tag
     * @param html HTML page
     * @return The HTML with the script tag inserted, or the script tag prepended to the HTML if no insertion point was found
     */
    public static String injectScriptContentIntoHtml(String script, String html) {
        Pattern pattern = b.a;
        String str = "<script type=\"text/javascript\">" + script + "</script>";
        e_2.a(html, "HTML is null or empty");

        // Collect the [start, end] ranges of HTML comments so they can be skipped
        ArrayList arrayList = new ArrayList();
        int length = html.length();
        int i = 0;
        while (i < length) {
            int indexOf = html.indexOf(COMMENT_START_STRING, i);
            if (indexOf >= 0) {
                int indexOf2 = html.indexOf(COMMENT_END_STRING, indexOf);
                if (indexOf2 >= 0) {
                    arrayList.add(new int[]{indexOf, indexOf2});
                    i = indexOf2 + 3;
                    continue;
                } else {
                    arrayList.add(new int[]{indexOf, length});
                }
            }
            i = length;
        }
        int[][] iArr = (int[][]) arrayList.toArray(new int[0][]);
        StringBuilder sb2 = new StringBuilder(html.length() + str.length() + 16);
        if (b.c(html, sb2, b.b, str, iArr)
            || b.b(html, sb2, b.a, str, iArr)
            || b.c(html, sb2, b.d, str, iArr)
            || b.b(html, sb2, b.c, str, iArr)
            || b.c(html, sb2, b.f, str, iArr)
            || b.b(html, sb2, b.e, str, iArr)
            || b.b(html, sb2, b.g, str, iArr)) {
            return sb2.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(html);
        return sb.toString();
    }
}
