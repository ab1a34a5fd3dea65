/*
 * Defers one of two pipeline calls. The constructor stores six operands and a mode, and run()
 * passes all six unchanged to one static method of the pipeline class for mode 0 and to another
 * for every other mode.
 */
package app.tasks;

import com.mbridge.msdk.config.component.base.b;
import com.mbridge.msdk.config.component.pipeline.a;

import java.util.Map;

public final class PipelineRunnable implements Runnable {
    public final b component;
    public final Map params;
    public final a pipeline;
    public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper;
    public final String key;
    public final String value;
    /**
     * Zero selects the first call; any other value, negative ones included, selects the second.
     */
    public final int mode;

    public PipelineRunnable(a runner, b task, Map data, com.mbridge.msdk.config.dynamic.binddata.wrapper.a ref, String str2, String str3, int i) {
        mode = i;

        pipeline = runner;
        component = task;
        params = data;
        wrapper = ref;
        key = str2;
        value = str3;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                a.ʲʴʾ(pipeline, component, params, wrapper, key, value);
                break;
            
            default:
                a.ʳˋˑ(pipeline, component, params, wrapper, key, value);
                break;
        }
    }
}
