/*
 * Empty class with no fields or methods.
 */
package com.valtara.forvizio.smarttv.screenshare.general;

public class VideoModel {
}
