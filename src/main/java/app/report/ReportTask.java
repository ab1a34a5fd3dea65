/*
 * Runnable holding a url, a payload and a mode; running it hands the url and payload to one of two
 * static calls, with mode 0 picking the first and any other value the second.
 */
package app.report;

import com.mbridge.msdk.config.component.common.util.c;
import com.mbridge.msdk.config.component.common.util.d;

public final class ReportTask implements java.lang.Runnable {

	public final int mode;
	public final String url;
	public final String payload;

	public ReportTask(String url, String payload, int mode) {
		this.mode = mode;
		this.url = url;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				c.ʳˋˑ(this.url, this.payload);
				break;
			default:
				d.ʳˋˑ(this.url, this.payload);
				break;
		}
	}
}
