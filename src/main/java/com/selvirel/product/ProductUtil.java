/*
 * Turns one fixed application id into per-product strings (a short name, a product id and a
 * product code) and answers yes/no checks for particular products. Each lookup compares the
 * literal "com.jt.bbxllq.tools" with known ids, through equals or a string switch, so every result
 * is settled when the code compiles. No state is shared or changed, and the static methods may be
 * called in any order. Ids that match no case get the "com.selvirel.video" values. Four more
 * getters return constants that never look at the id.
 */
package com.selvirel.product;

/**
 * Per-product configuration. The application id is fixed at build time,
 * so every lookup here switches on that id.
 */
public class ProductUtil {

    /**
     * True only when the first literal equals "com.jt.sxcweather.tools". As written the two
     * literals differ, so this returns false.
     */
    public static boolean isSxcweatherApp() {
        return "com.jt.bbxllq.tools".equals("com.jt.sxcweather.tools");
    }

    /**
     * Works like isSxcweatherApp: the fixed id is not "com.jt.qcweather.tools", so this returns
     * false. Note that getProductId gives "qcweather" for that id rather than a prefixed value.
     */
    public static boolean isQcweatherApp() {
        return "com.jt.bbxllq.tools".equals("com.jt.qcweather.tools");
    }

    /**
     * Holds the id in a local and switches on it, so two ids share one return through
     * fall-through. For "com.jt.bbxllq.tools" neither label matches, and the default gives false.
     */
    public static boolean isWfllzsOrSwtjApp() {
        String packageName = "com.jt.bbxllq.tools";
        switch (packageName) {
            case "com.jt.wfllzs.tools":
            case "com.jt.swtj.tools":
                return true;
            default:
                return false;
        }
    }

    /**
     * Matches the id against each case label with String equality. Every branch returns directly,
     * so no case falls through to the next and only the matching label's value comes back.
     */
    public static String getProductShortName(boolean lowerCase) {
        // With the id fixed as "com.jt.bbxllq.tools", this always returns "bbxllq" whichever flag
        // is passed. The flag changes the result only for "com.selvirel.video" and the default
        // branch, where true adds a trailing "6".
        switch ("com.jt.bbxllq.tools") {
            // Example: if the fixed id were "com.selvirel.video", getProductShortName(true) would
            // give "redianduanzi6" and getProductShortName(false) would give "redianduanzi".
            case "com.selvirel.video":
                return lowerCase ? "redianduanzi6" : "redianduanzi";
            case "com.jt.bbxllq.tools":
                return lowerCase ? "bbxllq" : "bbxllq";
            case "com.jt.jbql.tools":
                return lowerCase ? "jbql" : "jbql";
            case "com.jt.qjql.tools":
                return lowerCase ? "qjql" : "qjql";
            case "com.jt.lzql.tools":
                return lowerCase ? "lzql" : "lzql";
            case "com.jt.kzqlds.tools":
                return lowerCase ? "kzqlds" : "kzqlds";
            case "com.jt.swtj.tools":
                return lowerCase ? "swtj" : "swtj";
            case "com.jt.hyjsb.video":
                return lowerCase ? "hyjsb" : "hyjsb";
            case "com.jt.kjqlds.tools":
                return lowerCase ? "kjqlds" : "kjqlds";
            // Not every short name is the id's middle segment. This id maps to "xixishipin", while
            // most cases copy the segment, as "com.jt.jbql.tools" gives "jbql".
            case "com.xixi.video":
                return lowerCase ? "xixishipin" : "xixishipin";
            case "com.jt.sxcweather.tools":
                return lowerCase ? "sxc" : "sxc";
            case "com.jt.qcweather.tools":
                return lowerCase ? "qcweather" : "qcweather";
            case "com.wk.video":
                return lowerCase ? "wk" : "wk";
            case "com.tableau.video":
                return lowerCase ? "huohuoshipin" : "huohuoshipin";
            case "com.jt.kunclean.video":
                return lowerCase ? "kunclean" : "kunclean";
            case "com.jt.qttlite.video":
                return lowerCase ? "qttlite" : "qttlite";
            case "com.jt.rhjs.video":
                return lowerCase ? "rhjs" : "rhjs";
            case "com.jt.zzclean.tools":
                return lowerCase ? "zzclean" : "zzclean";
            case "com.jt.qzclean.tools":
                return lowerCase ? "qzclean" : "qzclean";
            case "com.jt.lkjsb.video":
                return lowerCase ? "lkjsb" : "lkjsb";
            case "com.jt.ngjsb.video":
                return lowerCase ? "ngjsb" : "ngjsb";
            case "com.jt.wfllzs.tools":
                return lowerCase ? "wfllzs" : "wfllzs";
            case "com.jt.qlzdq.tools":
                return lowerCase ? "qlzdq" : "qlzdq";
            case "com.jt.ppllq.tools":
                return lowerCase ? "ppllq" : "ppllq";
            case "com.jt.zzllq.tools":
                return lowerCase ? "zzllq" : "zzllq";
            case "com.jt.ksllq.tools":
                return lowerCase ? "ksllq" : "ksllq";
            case "com.jt.ktllq.tools":
                return lowerCase ? "ktllq" : "ktllq";
            case "com.jt.jjllq.tools":
                return lowerCase ? "jjllq" : "jjllq";
            case "com.jt.yyjsb.video":
                return lowerCase ? "yyjsb" : "yyjsb";
            case "com.jt.ddjsb.video":
                return lowerCase ? "ddjsb" : "ddjsb";
            case "com.jt.kkjsb.video":
                return lowerCase ? "kkjsb" : "kkjsb";
            case "com.jt.jjjsb.video":
                return lowerCase ? "jjjsb" : "jjjsb";
            // Another short name that is not taken from the id: "com.jt.hanhan.video" gives
            // "huohuo_lite" for either flag value.
            case "com.jt.hanhan.video":
                return lowerCase ? "huohuo_lite" : "huohuo_lite";
            case "com.hd.video":
                return lowerCase ? "hongdianshipin" : "hongdianshipin";
            // Any id not listed falls back to the same names as "com.selvirel.video", so a new
            // product returns the "redianduanzi" values until it gets its own case.
            default:
                return lowerCase ? "redianduanzi6" : "redianduanzi";
        }
    }

    /**
     * Uses the same case list, in the same order, as getProductShortName and getProductCode. A
     * product missing from any one of the three switches gets that switch's default there. So a
     * new id needs a case in each switch to get its own values everywhere.
     */
    public static String getProductId() {
        switch ("com.jt.bbxllq.tools") {
            case "com.selvirel.video":
                return "YOUR_PRODUCT_ID_REDIANDUANZI";
            case "com.jt.bbxllq.tools":
                return "YOUR_PRODUCT_ID_BBXLLQ";
            case "com.jt.jbql.tools":
                return "YOUR_PRODUCT_ID_JBQL";
            case "com.jt.qjql.tools":
                return "YOUR_PRODUCT_ID_QJQL";
            case "com.jt.lzql.tools":
                return "YOUR_PRODUCT_ID_LZQL";
            case "com.jt.kzqlds.tools":
                return "YOUR_PRODUCT_ID_KZQLDS";
            case "com.jt.swtj.tools":
                return "YOUR_PRODUCT_ID_SWTJ";
            case "com.jt.hyjsb.video":
                return "YOUR_PRODUCT_ID_HYJSB";
            case "com.jt.kjqlds.tools":
                return "YOUR_PRODUCT_ID_KJQLDS";
            case "com.xixi.video":
                return "YOUR_PRODUCT_ID_XIXISHIPIN";
            case "com.jt.sxcweather.tools":
                return "YOUR_PRODUCT_ID_SXC";
            // For this id the product id is the lowercase short name, the same string
            // getProductShortName returns, not an uppercase YOUR_PRODUCT_ID_ value like most
            // cases.
            case "com.jt.qcweather.tools":
                return "qcweather";
            case "com.wk.video":
                return "YOUR_PRODUCT_ID_WK";
            case "com.tableau.video":
                return "YOUR_PRODUCT_ID_HUOHUOSHIPIN";
            case "com.jt.kunclean.video":
                return "YOUR_PRODUCT_ID_KUNCLEAN";
            case "com.jt.qttlite.video":
                return "YOUR_PRODUCT_ID_QTTLITE";
            case "com.jt.rhjs.video":
                return "YOUR_PRODUCT_ID_RHJS";
            // Like the "com.jt.qcweather.tools" case, this id's product id equals its short name,
            // "zzclean". Code comparing product ids with short names will find them equal for just
            // these two ids.
            case "com.jt.zzclean.tools":
                return "zzclean";
            case "com.jt.qzclean.tools":
                return "YOUR_PRODUCT_ID_QZCLEAN";
            case "com.jt.lkjsb.video":
                return "YOUR_PRODUCT_ID_LKJSB";
            case "com.jt.ngjsb.video":
                return "YOUR_PRODUCT_ID_NGJSB";
            case "com.jt.wfllzs.tools":
                return "YOUR_PRODUCT_ID_WFLLZS";
            case "com.jt.qlzdq.tools":
                return "YOUR_PRODUCT_ID_QLZDQ";
            case "com.jt.ppllq.tools":
                return "YOUR_PRODUCT_ID_PPLLQ";
            case "com.jt.zzllq.tools":
                return "YOUR_PRODUCT_ID_ZZLLQ";
            case "com.jt.ksllq.tools":
                return "YOUR_PRODUCT_ID_KSLLQ";
            case "com.jt.ktllq.tools":
                return "YOUR_PRODUCT_ID_KTLLQ";
            case "com.jt.jjllq.tools":
                return "YOUR_PRODUCT_ID_JJLLQ";
            case "com.jt.yyjsb.video":
                return "YOUR_PRODUCT_ID_YYJSB";
            case "com.jt.ddjsb.video":
                return "YOUR_PRODUCT_ID_DDJSB";
            case "com.jt.kkjsb.video":
                return "YOUR_PRODUCT_ID_KKJSB";
            case "com.jt.jjjsb.video":
                return "YOUR_PRODUCT_ID_JJJSB";
            case "com.jt.hanhan.video":
                return "YOUR_PRODUCT_ID_HUOHUO_LITE";
            case "com.hd.video":
                return "YOUR_PRODUCT_ID_HONGDIANSHIPIN";
            // The default returns the same id as "com.selvirel.video". With the fixed id, this
            // method yields "YOUR_PRODUCT_ID_BBXLLQ".
            default:
                return "YOUR_PRODUCT_ID_REDIANDUANZI";
        }
    }

    /**
     * Follows the product id lookup case for case. Unlike getProductId, the
     * "com.jt.qcweather.tools" and "com.jt.zzclean.tools" ids also get uppercase prefixed codes
     * here. With the fixed id the result is "YOUR_PRODUCT_CODE_BBXLLQ".
     */
    public static String getProductCode() {
        switch ("com.jt.bbxllq.tools") {
            case "com.selvirel.video":
                return "YOUR_PRODUCT_CODE_REDIANDUANZI";
            // The branch reached for the fixed id. Its code and its id from getProductId share the
            // BBXLLQ suffix.
            case "com.jt.bbxllq.tools":
                return "YOUR_PRODUCT_CODE_BBXLLQ";
            case "com.jt.jbql.tools":
                return "YOUR_PRODUCT_CODE_JBQL";
            case "com.jt.qjql.tools":
                return "YOUR_PRODUCT_CODE_QJQL";
            case "com.jt.lzql.tools":
                return "YOUR_PRODUCT_CODE_LZQL";
            case "com.jt.kzqlds.tools":
                return "YOUR_PRODUCT_CODE_KZQLDS";
            case "com.jt.swtj.tools":
                return "YOUR_PRODUCT_CODE_SWTJ";
            case "com.jt.hyjsb.video":
                return "YOUR_PRODUCT_CODE_HYJSB";
            case "com.jt.kjqlds.tools":
                return "YOUR_PRODUCT_CODE_KJQLDS";
            case "com.xixi.video":
                return "YOUR_PRODUCT_CODE_XIXISHIPIN";
            case "com.jt.sxcweather.tools":
                return "YOUR_PRODUCT_CODE_SXC";
            case "com.jt.qcweather.tools":
                return "YOUR_PRODUCT_CODE_QCWEATHER";
            case "com.wk.video":
                return "YOUR_PRODUCT_CODE_WK";
            case "com.tableau.video":
                return "YOUR_PRODUCT_CODE_HUOHUOSHIPIN";
            case "com.jt.kunclean.video":
                return "YOUR_PRODUCT_CODE_KUNCLEAN";
            case "com.jt.qttlite.video":
                return "YOUR_PRODUCT_CODE_QTTLITE";
            case "com.jt.rhjs.video":
                return "YOUR_PRODUCT_CODE_RHJS";
            case "com.jt.zzclean.tools":
                return "YOUR_PRODUCT_CODE_ZZCLEAN";
            case "com.jt.qzclean.tools":
                return "YOUR_PRODUCT_CODE_QZCLEAN";
            case "com.jt.lkjsb.video":
                return "YOUR_PRODUCT_CODE_LKJSB";
            case "com.jt.ngjsb.video":
                return "YOUR_PRODUCT_CODE_NGJSB";
            case "com.jt.wfllzs.tools":
                return "YOUR_PRODUCT_CODE_WFLLZS";
            case "com.jt.qlzdq.tools":
                return "YOUR_PRODUCT_CODE_QLZDQ";
            case "com.jt.ppllq.tools":
                return "YOUR_PRODUCT_CODE_PPLLQ";
            case "com.jt.zzllq.tools":
                return "YOUR_PRODUCT_CODE_ZZLLQ";
            case "com.jt.ksllq.tools":
                return "YOUR_PRODUCT_CODE_KSLLQ";
            case "com.jt.ktllq.tools":
                return "YOUR_PRODUCT_CODE_KTLLQ";
            case "com.jt.jjllq.tools":
                return "YOUR_PRODUCT_CODE_JJLLQ";
            case "com.jt.yyjsb.video":
                return "YOUR_PRODUCT_CODE_YYJSB";
            case "com.jt.ddjsb.video":
                return "YOUR_PRODUCT_CODE_DDJSB";
            case "com.jt.kkjsb.video":
                return "YOUR_PRODUCT_CODE_KKJSB";
            case "com.jt.jjjsb.video":
                return "YOUR_PRODUCT_CODE_JJJSB";
            case "com.jt.hanhan.video":
                return "YOUR_PRODUCT_CODE_HUOHUO_LITE";
            case "com.hd.video":
                return "YOUR_PRODUCT_CODE_HONGDIANSHIPIN";
            // An unknown id gets the "com.selvirel.video" code, the same fallback used by the
            // other two lookups.
            default:
                return "YOUR_PRODUCT_CODE_REDIANDUANZI";
        }
    }

    // Same value for every product.
    public static String getDefaultNumericCode() {
        // Returned as a literal without a switch, so adding or removing a product case never
        // changes it.
        return "YOUR_DEFAULT_NUMERIC_CODE";
    }

    // Same value for every product.
    public static String getDefaultHashCode() {
        // Like getDefaultNumericCode, takes no input and reads no id, so every call returns the
        // same string.
        return "YOUR_DEFAULT_HASH_CODE";
    }

    // Same value for every product.
    public static String getDefaultIdNumber() {
        // Independent of the three lookups above; it neither calls them nor is called by them
        // here.
        return "YOUR_DEFAULT_ID_NUMBER";
    }

    // Same value for every product.
    public static String getDefaultKeyHash() {
        // The last of the four constant getters. As with the others, its value is the same no
        // matter which branch the id lookups take.
        return "YOUR_DEFAULT_KEY_HASH";
    }

}
