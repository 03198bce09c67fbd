/*
 * Plugs into TLS as an X509TrustManager but decides nothing itself: client and server chains go to
 * the platform default trust manager, which is built from the default trust store when first
 * needed and cached in a volatile field. A rejected chain leaves as the platform's
 * CertificateException, rethrown unchecked through overriding methods that declare none.
 * getAcceptedIssuers reports no issuers.
 */
package app.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager whose checks are handed to the platform's default trust manager.
 */
public final class PlatformX509TrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // Both branches hand the chain to the platform's client check; mode only picks between two
        // methods that do the same thing.
        switch (mode) {
            case 1:
                validateChainTwo(chain, authType);
                break;
            default:
                validateChainOne(chain, authType);
                break;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        // Server chains follow the same pattern: either helper lets a platform rejection escape
        // unwrapped, and that escape is what fails the TLS handshake.
        switch (mode) {
            case 1:
                validateChainFour(chain, authType);
                break;
            default:
                validateChainThree(chain, authType);
                break;
        }
    }

    /**
     * Always returns an empty array, whatever the mode.
     */
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }

    private final void validateChainOne(X509Certificate[] chain, String authType) {
        try {
            platformManager().checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // The CertificateException leaves unwrapped though it is undeclared, so a rejected
            // chain fails the check with its original exception.
            throw sneakyThrow(e);
        }
    }

    private final void validateChainTwo(X509Certificate[] chain, String authType) {
        try {
            platformManager().checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw sneakyThrow(e);
        }
    }

    private final void validateChainThree(X509Certificate[] chain, String authType) {
        try {
            platformManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw sneakyThrow(e);
        }
    }

    private final void validateChainFour(X509Certificate[] chain, String authType) {
        try {
            platformManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw sneakyThrow(e);
        }
    }

    private volatile X509TrustManager platformTrustManager;

    /**
     * Looks up the default X509 trust manager and caches it. Two threads may both see null and
     * each build one; the later write wins.
     */
    private X509TrustManager platformManager() {
        // Reading the volatile field once into a local keeps the null test and the return on the
        // same value, even if another thread writes in between.
        X509TrustManager manager = platformTrustManager;
        if (manager != null) {
            return manager;
        }
        try {
            // getDefaultAlgorithm names the platform's standard trust algorithm; if it is
            // unavailable, getInstance throws NoSuchAlgorithmException, which is rethrown
            // unchecked below.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload; null means the platform's default trust
            // store.
            factory.init((KeyStore) null);
            // The first X509 manager in the factory's list is taken; any later ones are ignored.
            for (TrustManager candidate : factory.getTrustManagers()) {
                if (candidate instanceof X509TrustManager) {
                    platformTrustManager = (X509TrustManager) candidate;
                    return platformTrustManager;
                }
            }
            // CertificateException is a GeneralSecurityException, so the catch below rethrows it
            // unchecked; nothing is cached, and the next call tries again.
            throw new CertificateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as CertificateException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as it is.
        // The declared RuntimeException return only lets callers write throw sneakyThrow(e), so
        // the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Only the value 1 is tested; every other value takes the default branches.
     */
    public final int mode;

    /**
     * mode is fixed at construction and only routes between helpers that do the same thing, so
     * every instance behaves the same.
     */
    public PlatformX509TrustManager(int mode) {
        this.mode = mode;
    }
}
