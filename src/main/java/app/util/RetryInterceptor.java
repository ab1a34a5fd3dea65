/*
 * OkHttp interceptor that retries GET, HEAD, OPTIONS and TRACE requests on IOException, up to two
 * more times, with a doubling pause capped at 3000 ms. Other methods and one-shot bodies go
 * through once. Cancellations, SSL, certificate path and protocol errors are rethrown at once.
 */
package app.util;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.cert.CertPathValidatorException;
import java.util.Locale;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// Locale.ENGLISH keeps the upper-casing independent of the device locale.
		String method = request.method().toUpperCase(Locale.ENGLISH);

		switch (method) {
			case "GET", "HEAD", "OPTIONS", "TRACE" -> {
				break;
			}
			default -> {
				return chain.proceed(request);
			}
		}

		// A one-shot body can be written only once, so such requests are never retried.
		if (request.body() != null && request.body().isOneShot()) {
			return chain.proceed(request);
		}

		final int maxRetries = 2;
		final long initialDelayMs = 500;
		final long maxDelayMs = 3000;

		IOException lastException = null;
		long delay = initialDelayMs;

		// Attempts 0 to 2 mean at most three calls to proceed.
		for (int attempt = 0; attempt <= maxRetries; attempt++) {
			try {
				return chain.proceed(request);
			} catch (IOException e) {
				lastException = e;

				String msg = e.getMessage() != null ? e.getMessage().toLowerCase(Locale.ENGLISH) : "";
				if (msg.contains("canceled")
						|| e instanceof SSLException
						|| e.getCause() instanceof CertPathValidatorException
						|| e instanceof ProtocolException) {
					throw e;
				}

				if (attempt == maxRetries) {
					throw e;
				}

				try {
					// The pause blocks the thread running the call.
					Thread.sleep(Math.min(delay, maxDelayMs));
				} catch (InterruptedException interruptedException) {
					// The interrupt flag is restored and the network error is rethrown in place of
					// the interruption.
					Thread.currentThread().interrupt();
					throw e;
				}
				// Trace: attempt 0 fails, sleep 500 ms, delay 1000; attempt 1 fails, sleep 1000
				// ms, delay 2000; attempt 2's failure is rethrown, so the 3000 ms cap is not
				// reached with two retries.
				delay = Math.min(delay * 2, maxDelayMs);
				String info = e.getLocalizedMessage();
			}
		}

		if (lastException == null) {
			lastException = new IOException("Unknown network error");
		}
		throw lastException;
	}
}
