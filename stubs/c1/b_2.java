// Stand-in for OpenInstall 2.6.4's OpenInstall class under its shrunk name c1.b_2: the static flag a
// that tells the SDK was initialised in this process.
package c1;

public class b_2 {
    public static boolean a = false;
}
