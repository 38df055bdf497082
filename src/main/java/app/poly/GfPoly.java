/*
 * Every arithmetic method builds its result through the constructor, which trims leading zeros, so
 * getDegree and isZero stay correct for sums and products whose top terms cancel.
 */
package app.poly;

import app.galois.GaloisField;

/**
 * A polynomial over a {@link GaloisField}, coefficients highest degree first, with the arithmetic
 * MapDataManager's error correction uses. Leading zero coefficients are dropped, so the zero
 * polynomial is {0}.
 */
public final class GfPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPoly(GaloisField field, int[] coefficients) {
        // An empty array holds no polynomial, so it is refused.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // The scan stops one short of the end, so all-zero input keeps a single 0: {0, 0, 3}
        // becomes {3} and {0, 0} becomes {0}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        int[] kept = new int[coefficients.length - first];
        System.arraycopy(coefficients, first, kept, 0, kept.length);
        this.coefficients = kept;
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // Relies on the trimming: only the zero polynomial can have 0 as its leading coefficient.
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        // Degrees count back from the end of the array: for {2, 0, 5}, degree 0 reads 5 and degree
        // 2 reads 2; a degree above getDegree gives a negative index and throws.
        return coefficients[coefficients.length - 1 - degree];
    }

    /** The value at a (Horner's rule). */
    public int evaluateAt(int a) {
        int result = 0;
        for (int coefficient : coefficients) {
            // For {1, 2}, the steps give 1 and then a*1 + 2, all in field arithmetic.
            result = field.add(field.multiply(a, result), coefficient);
        }
        return result;
    }

    public GfPoly add(GfPoly other) {
        int[] small = coefficients.length <= other.coefficients.length ? coefficients : other.coefficients;
        int[] large = small == coefficients ? other.coefficients : coefficients;
        // Copying the longer array keeps its high-degree terms as they are.
        int[] sum = large.clone();
        // The shorter array lines up with the low-degree end: with lengths 2 and 4, the offset is
        // 2, so small[0] pairs with large[2].
        int offset = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[offset + i] = field.add(small[i], large[offset + i]);
        }
        return new GfPoly(field, sum);
    }

    public GfPoly negate() {
        int[] negated = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            // Each coefficient becomes the field's 0 minus it.
            negated[i] = field.subtract(0, coefficients[i]);
        }
        return new GfPoly(field, negated);
    }

    public GfPoly subtract(GfPoly other) {
        return add(other.negate());
    }

    public GfPoly multiply(GfPoly other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        // Lengths m and n give m + n - 1 product terms, since the degrees add.
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                // Both arrays are counted from the highest degree, so the term at i times the term
                // at j adds into index i + j.
                product[i + j] = field.add(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new GfPoly(field, product);
    }

    public GfPoly multiplyByScalar(int scalar) {
        // A zero scalar would zero every coefficient, so the field's shared zero polynomial is
        // returned directly.
        if (scalar == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GfPoly(field, product);
    }
}
