/*
 * Rewrites an HTML string so that every img tag gets width "100%" and height "auto", by parsing
 * with Jsoup and serializing the document back. If anything throws, the input comes back
 * unchanged.
 */
package com.mellatix.retail.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlFormatUtil {
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                //设置宽高为手机最大宽度，高度自适应
                element.attr("width", "100%").attr("height", "auto");
            }
            // doc.toString() returns the full document Jsoup built, so a fragment comes back
            // wrapped in html, head and body tags.
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }

    }
}
