package com.bellavan.gskeeper.utils;

import android.webkit.WebView;

/**
 * Status mapping for mall orders and refunds, and showing an HTML fragment in a WebView.
 */
public class WebviewUtil {

    /**
     * Maps an order's financial and logistics status codes to its display state: 2 to pay,
     * 3 to ship, 4 to receive, 5 done, 6 cancelled, 7 and -1 other states, -100 unknown.
     * Same table as MallOderFragment's own getOrderType.
     */
    public static int getOrderType(int financialStatus, int logisticStatus) {
        if (financialStatus == 1) {
            if (logisticStatus == 0 || logisticStatus == 1) {
                return 2;
            } else if (logisticStatus == 9 || logisticStatus == 10) {
                return 6;
            }
        } else if (financialStatus == 3) {
            switch (logisticStatus) {
                case 1:
                case 3:
                case 4:
                case 5:
                    return 3;
                case 6:
                    return 4;
                case 9:
                case 10:
                    return -1;
                case 11:
                    return 7;
                case 15:
                    return 5;
            }
        }
        return -100;
    }

    /**
     * Maps a refund record to its display state in MallReturnActivity: 3 refund only under way,
     * 4 refund only refunded, 5 return and refund under way, 6 return and refund refunded,
     * 7 return rejected, 8 refund rejected, 9 closed.
     * Codes: reType 1 refund only (the cancel-after-pay form sends refundType 1), 2 return and
     * refund; reStatus 1 under way, 2 rejected, 3 closed; type 2 when the rejection is of the return
     * of goods, else of the refund; financialStatus 4 once the money has been paid back.
     */
    public static int getRefundWithReType(int reType, int reStatus, int type, int financialStatus) {
        if (reStatus == 2) {
            return type == 2 ? 7 : 8;
        }
        if (reStatus == 3) {
            return 9;
        }
        boolean refunded = financialStatus == 4;
        if (reType == 2) {
            return refunded ? 6 : 5;
        }
        return refunded ? 4 : 3;
    }

    /**
     * Shows an HTML fragment (e.g. a goods description) in webView, scaled to the screen width
     * with its pictures no wider than the page. A null fragment shows an empty page.
     */
    public static void matchHtmlTagToShow(WebView webView, String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;word-wrap:break-word}img{max-width:100%;height:auto}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
