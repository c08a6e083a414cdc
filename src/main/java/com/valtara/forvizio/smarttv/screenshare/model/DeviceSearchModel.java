/*
 * Immutable record of one discovered device: display name, text, series, IP address and the
 * Connect SDK device object, with value equality over all five fields and nulls allowed in each.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import com.connectsdk.device.ConnectableDevice;

import java.io.Serializable;
import java.util.Objects;

public final class DeviceSearchModel implements Serializable {

         public final String name;
         public final String text;
         public final String series;
         public final String deviceIp;
         public final ConnectableDevice connectableDevice;

        /**
         * Delegates with all nulls, so every field can be null and the other methods guard each
         * one.
         */
        public DeviceSearchModel() {
            this(null, null, null, null, null);
        }

        public DeviceSearchModel(String name, String text, String series, String deviceIp, ConnectableDevice connectableDevice) {
            this.name = name;
            this.text = text;
            this.series = series;
            this.deviceIp = deviceIp;
            this.connectableDevice = connectableDevice;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceSearchModel)) {
                return false;
            }
            DeviceSearchModel other = (DeviceSearchModel) obj;
            // Objects.equals treats two nulls as equal; the device field compares through
            // ConnectableDevice's own equals.
            return Objects.equals(this.name, other.name) && Objects.equals(this.text, other.text) && Objects.equals(this.series, other.series) && Objects.equals(this.deviceIp, other.deviceIp) && Objects.equals(this.connectableDevice, other.connectableDevice);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier chain in field order name, text, series, deviceIp, device,
            // with null counting as 0; the local hashCode serves as that 0 until it is replaced by
            // the device's hash. An all-null instance hashes to 0, and one with only name "a"
            // gives 97 * 31^4.
            String str = this.name;
            int hashCode = 0;
            int hashCode2 = (str == null ? hashCode : str.hashCode()) * 31;
            String str2 = this.text;
            int hashCode3 = (hashCode2 + (str2 == null ? hashCode : str2.hashCode())) * 31;
            String str3 = this.series;
            int hashCode4 = (hashCode3 + (str3 == null ? hashCode : str3.hashCode())) * 31;
            String str4 = this.deviceIp;
            int hashCode5 = (hashCode4 + (str4 == null ? hashCode : str4.hashCode())) * 31;
            ConnectableDevice connectableDevice = this.connectableDevice;
            if (connectableDevice != null) {
                hashCode = connectableDevice.hashCode();
            }
            return hashCode5 + hashCode;
        }

        @Override
        public final String toString() {
            return "DeviceSearchModel(name=" + this.name + ", text=" + this.text + ", series=" + this.series + ", deviceIp=" + this.deviceIp + ", connectableDevice=" + this.connectableDevice + ")";
        }
    }
