// Stand-in for gRPC's OkHttp async sink (gRPC is not served): the parts its close task touches.
package transport;

import java.io.IOException;
import java.net.Socket;

public class SinkWriter {
    public Scheduler scheduler;
    public Out sink;
    public Chunk buffer;
    public Socket socket;

    public interface Out {
        void write(Chunk buffer, long count) throws IOException;

        void close() throws IOException;
    }

    public static class Chunk {
        public long size;
    }
}
