/*
 * Lists every remote key the app can send, one constant per key. Renaming a constant changes the
 * command text the TV receives for that key.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

/**
 * Keys of the Samsung TV remote-control channel. name() goes into "DataOfCmd", so each constant
 * is spelled as the TV names the key.
 */
public enum SamsungRemoteKeys {
    KEY_POWER,
    KEY_HOME,
    KEY_MENU,
    KEY_SOURCE,
    KEY_HDMI,
    KEY_INFO,
    KEY_GUIDE,
    KEY_SEARCH,
    KEY_RETURN,
    KEY_EXIT,
    KEY_UP,
    KEY_DOWN,
    KEY_LEFT,
    KEY_RIGHT,
    KEY_ENTER,
    KEY_VOLUP,
    KEY_VOLDOWN,
    KEY_MUTE,
    KEY_CHUP,
    KEY_CHDOWN,
    KEY_PRECH,
    /**
     * The digit keys are spelled with the bare digit, from KEY_0 to KEY_9.
     */
    KEY_0,
    KEY_1,
    KEY_2,
    KEY_3,
    KEY_4,
    KEY_5,
    KEY_6,
    KEY_7,
    KEY_8,
    KEY_9,
    KEY_PIP_ONOFF,
    KEY_TTX_MIX,
    KEY_PICTURE_SIZE,
    KEY_PLAY,
    KEY_PAUSE,
    KEY_FF,
    KEY_REWIND
}
