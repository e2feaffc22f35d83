/*
 * Checks the product lookups for this build: the expected id and code, a short name that is the
 * same whether true or false is passed, and that none of the three app-type checks match.
 */
package com.selvirel.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ProductUtilTest {

    @Test
    public void lookupsFollowTheBuildsApplicationId() {
        assertEquals("YOUR_PRODUCT_ID_BBXLLQ", ProductUtil.getProductId());
        assertEquals("YOUR_PRODUCT_CODE_BBXLLQ", ProductUtil.getProductCode());
        assertEquals("bbxllq", ProductUtil.getProductShortName(true));
        assertEquals("bbxllq", ProductUtil.getProductShortName(false));
        assertFalse(ProductUtil.isSxcweatherApp());
        assertFalse(ProductUtil.isQcweatherApp());
        assertFalse(ProductUtil.isWfllzsOrSwtjApp());
    }
}
