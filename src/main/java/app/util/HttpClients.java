/*
 * Builds three OkHttpClient instances from one shared base configuration and exposes them through
 * a lazily created process-wide instance. The base sets an accept-all cookie store, a write
 * timeout, no overall call timeout, retries, redirects and an authenticator. On API 25 and lower
 * it also trusts an embedded root certificate in addition to the platform roots. Each derived
 * client adds its own connect and read timeouts and its own Dispatcher, and only interceptedClient
 * adds RetryInterceptor. All three share the base's cookie jar, so cookies received by one are
 * sent by the others.
 */
package app.util;

import android.os.Build;

import androidx.transition.u2b2u2ccu2b9;

import java.io.ByteArrayInputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Dispatcher;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

/**
 * Общий держатель HTTP-клиентов приложения.
 */
public final class HttpClients {

    public static final Logger logger = Logger.getLogger(HttpClients.class.getName());

    /**
     * The shared instance is created by getInstance on first use; it stays null until then.
     */
    public static HttpClients instance;

    public final OkHttpClient interceptedClient;
    public final OkHttpClient secondaryClient;
    public final OkHttpClient tertiaryClient;

    public HttpClients() {
        // One CookieManager backs the single JavaNetCookieJar that all three derived clients
        // inherit, so they share one cookie store.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        int sdkInt = Build.VERSION.SDK_INT;
        // Только для старых Android добавляем корневой сертификат ISRG Root X1
        if (sdkInt <= 25) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                String pem = "-----BEGIN CERTIFICATE-----\n" +
                        "MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw\n" +
                        "TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh\n" +
                        "cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4\n" +
                        "WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu\n" +
                        "ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY\n" +
                        "MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc\n" +
                        "h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+\n" +
                        "0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U\n" +
                        "A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW\n" +
                        "T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH\n" +
                        "B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC\n" +
                        "B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv\n" +
                        "KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn\n" +
                        "OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn\n" +
                        "jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw\n" +
                        "qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI\n" +
                        "rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\n" +
                        "HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq\n" +
                        "hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL\n" +
                        "ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ\n" +
                        "3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK\n" +
                        "NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5\n" +
                        "ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur\n" +
                        "TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC\n" +
                        "jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc\n" +
                        "oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq\n" +
                        "4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA\n" +
                        "mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d\n" +
                        "emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=\n" +
                        "-----END CERTIFICATE-----\n";
                // generateCertificate parses the PEM text; a parse failure throws
                // CertificateException, which the catch below logs, and the builder then keeps its
                // default TLS settings.
                Certificate isrgRootX1 = certificateFactory.generateCertificate(
                        new ByteArrayInputStream(pem.getBytes(StandardCharsets.UTF_8)));
                // The resulting trust manager accepts chains anchored either at the embedded
                // certificate or at any root the platform already trusts.
                HandshakeCertificates handshakeCertificates = new HandshakeCertificates.Builder()
                        .addTrustedCertificate((X509Certificate) isrgRootX1)
                        .addPlatformTrustedCertificates()
                        .build();
                builder.sslSocketFactory(handshakeCertificates.sslSocketFactory(), handshakeCertificates.trustManager());
            } catch (Exception | NoSuchMethodError | NoClassDefFoundError exception) {
                logger.log(Level.WARNING, exception.getMessage(), exception);
            }
        }

        long timeout = 30;
        // In OkHttp a call timeout of 0 means no limit on a whole call, so only the connect, read
        // and write timeouts apply.
        long timeout2 = 0;
        builder.writeTimeout(timeout, TimeUnit.SECONDS)
                .callTimeout(timeout2, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .followSslRedirects(true)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .authenticator(new u2b2u2ccu2b9(15));
        OkHttpClient base = builder.build();
        // This profile has a 30 s connect and 60 s read timeout plus RetryInterceptor; its new
        // Dispatcher gives it a queue and concurrency limits separate from the other clients.
        this.interceptedClient = base.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher())
                .addInterceptor(new RetryInterceptor())
                .build();
        // This profile has a 15 s connect and 30 s read timeout, the same as tertiaryClient; each
        // has its own Dispatcher, so queued asynchronous calls on one do not count against the
        // other's per-host and total limits.
        this.secondaryClient = base.newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher())
                .build();
        this.tertiaryClient = base.newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher())
                .build();
    }

    public static HttpClients getInstance() {
        HttpClients instance = HttpClients.instance;
        // This is the fast path: it returns the existing instance without taking the lock when all
        // three clients are set.
        if (instance != null && instance.interceptedClient != null && instance.secondaryClient != null && instance.tertiaryClient != null) {
            return HttpClients.instance;
        }

        // The lock and the second null check make threads that arrive here together create only
        // one instance; a thread that loses the race returns the instance already stored.
        synchronized (HttpClients.class) {
            HttpClients instance2 = HttpClients.instance;
            if (instance2 == null) {
                HttpClients.instance = new HttpClients();
            }
        }
        return HttpClients.instance;
    }
}
