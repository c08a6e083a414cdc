/*
 * Declares a generic type parameter T but has no fields or methods.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

public class OneShotEvent<T> {
}
