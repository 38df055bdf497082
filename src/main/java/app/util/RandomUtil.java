/*
 * One shared Random, created once when the class loads.
 */
package app.util;

import java.util.Random;

public class RandomUtil {

    public static final Random RANDOM = new Random();

}
