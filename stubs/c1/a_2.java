// Stand-in for OpenInstall 2.6.4's Configuration under its shrunk name c1.a_2 (built from its Builder
// c1.a_2.a_3). The app sets no options, so it holds none.
package c1;

public class a_2 {
    public a_2(a_3 builder, Object unused) {
    }

    public static class a_3 {
        public a_3() {
        }
    }
}
