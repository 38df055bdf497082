// Stand-in for AMap's shrunk offline city entry: its pinyin name and data URL, the state it is in
// (p.a), the handler told of its progress (q) and whether an update is pending (u).
package com.amap.api.col._3l;

public class a0_2 {
    public static final int STATE_ERROR = -1;
    public static final int STATE_SUCCESS = 4;
    public static final int STATE_UPDATED = 7;

    private final String pinyin;
    private final String url;
    public final State p = new State();
    public final Handler q = new Handler();
    public boolean u;

    public a0_2(String pinyin, String url) {
        this.pinyin = pinyin;
        this.url = url;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUrl() {
        return url;
    }

    public static class State {
        public int a;
    }

    /** a: extracted; i: the update that u asked for is done; b: failed while in the given state. */
    public class Handler {
        public void a() {
            p.a = STATE_SUCCESS;
        }

        public void i() {
            p.a = STATE_UPDATED;
        }

        public void b(int code) {
            p.a = STATE_ERROR;
        }
    }
}
