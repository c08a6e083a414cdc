/*
 * Holds one eagerly created instance, and the private constructor stops any other being made.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

public final class ApiUtils {
    public static final ApiUtils instance = new ApiUtils();

    private ApiUtils() {
    }
}
