package net.alvinor.base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Float arithmetic done in decimal, so results carry no binary rounding noise.
 */
public class ArithUtil {

    // digits kept after the point by div
    private static final int DIV_SCALE = 10;

    public static float mul(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * v1 / v2, rounded half up to DIV_SCALE digits. A zero divisor throws ArithmeticException.
     */
    public static float div(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.divide(b2, DIV_SCALE, RoundingMode.HALF_UP).floatValue();
    }
}
