/*
 * Runs heartbeat work for a HeartBeatController, typically on its executor. kind 0 drains the
 * stored results into a compressed payload string. Any other kind stores one heartbeat made of the
 * current time and the agent from the controller's dataProvider. Both branches lock on the
 * controller, the same monitor its synchronized checkHeartBeat uses, so storage reads and writes
 * never overlap.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import agent.AgentSource;

public final class HeartBeatPayloadTask implements Callable {

    /** Task kind: 0 builds the heartbeat payload, any other value stores a heartbeat.*/
    public final int kind;

    public final HeartBeatController controller;

    public HeartBeatPayloadTask(HeartBeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object call() throws IOException, JSONException {
        switch (kind) {
            case 0: {
                HeartBeatController heartBeatController = controller;
                synchronized (heartBeatController) {
                    AccountInfo storage = (AccountInfo) heartBeatController.storage.get();
                    ArrayList results = storage.collectResults();
                    // The results are cleared as soon as they are collected. A later payload holds
                    // only heartbeats stored after this call.
                    storage.clearResults();
                    JSONArray heartbeats = new JSONArray();
                    int index = 0;

                    // Each result becomes an object like {"agent": ..., "dates": [...]}. An empty
                    // store yields {"heartbeats": [], "version": "2"}.
                    for (int count = results.size(); index < count; ++index) {
                        HeartBeatResult result = (HeartBeatResult) results.get(index);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", result.userAgent);
                        entry.put("dates", new JSONArray(result.usedDates));
                        heartbeats.put(entry);
                    }

                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                    // gzipped JSON, Base64 encoded with flags 11 (URL safe, no padding, no wrap)
                    try (Base64OutputStream base64 = new Base64OutputStream((OutputStream) bytes, 11);
                         GZIPOutputStream gzip = new GZIPOutputStream((OutputStream) base64)) {
                        // The streams are nested so the bytes pass through GZIP first and then
                        // Base64 into the buffer.
                        gzip.write(payload.toString().getBytes("UTF-8"));
                    }

                    // The buffer is read only after the try block closes both streams. Closing
                    // writes the GZIP trailer and the final Base64 characters, and reading earlier
                    // would give truncated output.
                    return bytes.toString("UTF-8");
                }
            }
            default: {
                HeartBeatController heartBeatController = controller;
                synchronized (heartBeatController) {
                    ((AccountInfo) heartBeatController.storage.get())
                            .storeHeartBeat(System.currentTimeMillis(),
                                    ((AgentSource) heartBeatController.dataProvider.get()).getAgent());
                    // The storing branch returns no value.
                    return null;
                }
            }
        }
    }
}
