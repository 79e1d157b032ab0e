/*
 * Validates and masks 18-character identity numbers. isIdCardNo computes a weighted checksum over
 * the first 17 digits and compares the resulting check character with the last one. isLegalId
 * checks only the format with a regular expression, and getNewIdCardNo hides the middle characters
 * with asterisks.
 */
package com.mellatix.retail.utils;

public class IdCardUtil {
    public static boolean isIdCardNo(String idCardNo) {

        boolean checkOK = false;

        try {

            // A null argument throws here and the catch turns it into false; any length other than
            // 18 also returns false.
            if (!idCardNo.isEmpty() && (idCardNo.length() == 18)) {

                int[] idx = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}; //加权因子

                int idCardWiSum = 0;

                for (int i = 0; i < 17; i++) {

                    // A non-digit gives -1 and the number is rejected.
                    int subStrInt = Character.digit(idCardNo.charAt(i), 10);
                    if (subStrInt < 0) {
                        return false;
                    }
                    int idCardWi = idx[i];
                    idCardWiSum += subStrInt * idCardWi;
                }

                int[] idCardMod = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}; //校验码索引

                int[] idCardY = {1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2}; //对应校验码

                int idCardMHOut;

                // The weighted sum modulo 11 picks the expected check value: a sum of 100 gives 1,
                // so the last character must be "0".
                idCardMHOut = idCardWiSum % 11;

                String idCardLast;

                idCardLast = "";

                for (int i = 0; i < 11; i++) {

                    if (idCardMod[i] == idCardMHOut) {

                        idCardLast = String.valueOf(idCardY[i]);
                        // Values above 57 become the character with that code rather than decimal
                        // text, so that entry yields a single character and not "88".
                        if (idCardY[i] > 57)
                            idCardLast = String.valueOf((char) idCardY[i]);
                    }

                }

                if (idCardLast.equals(idCardNo.substring(idCardNo.length() - 1))) {

                    checkOK = true;
                }
            }
        } catch (Exception e) {
            checkOK = false;
        }

        return checkOK;

    }

    public static String getNewIdCardNo(String idCardNo) {
        StringBuilder sb = new StringBuilder(idCardNo);
        // Indexes 6 through 13 become eight asterisks, so an 18-character number keeps its first 6
        // and last 4 characters; a string shorter than 6 throws.
        sb.replace(6, 14, "********");
        return sb.toString();
    }

    public static boolean isLegalId(String id) {

        // Accepts 15 digits, or 17 digits followed by a digit or X; upper-casing first lets a
        // lower-case x pass too. No checksum is checked, and a null argument throws.
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))

            return true;

        return false;

    }
}
