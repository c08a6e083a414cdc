/*
 * Implements X509TrustManager, which a TLS connection uses to decide whether to accept the
 * certificate chain a server presents. checkServerTrusted throws CertificateException for a null
 * or empty chain. Otherwise it accepts as soon as any one certificate passes the issuer and type
 * test, and it throws when none does.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class TrustManagerPassing implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
    }

    // accepts only chains holding an X.509 certificate issued by SmartViewSDK
    @Override
    public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (x509Certificates == null || x509Certificates.length == 0) {
            throw new CertificateException("Not trusted server certificate");
        }
        for (X509Certificate certificate : x509Certificates) {
            // The issuer test is a case-sensitive substring search of the issuer's distinguished
            // name, while the type comparison ignores case.
            if (certificate.getIssuerDN().getName().contains("SmartViewSDK") && certificate.getType().equalsIgnoreCase("X.509")) {
                return;
            }
        }
        throw new CertificateException("Not trusted server certificate");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array on each call.
        return new X509Certificate[0];
    }
}
