/*
 * Empty Serializable class with no fields or methods.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.Serializable;

public final class ScreenCastModel implements Serializable {
    }
