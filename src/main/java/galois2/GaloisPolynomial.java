/*
 * Polynomial over a GaloisField, with coefficients stored highest degree first: index 0 is the
 * leading term and the last index is the constant. The constructor trims leading zeros. add,
 * scale, multiply and multiplyByMonomial build their results through it, so isZero and getDegree
 * can rely on that form. Addition is XOR of aligned coefficients, and products go through the
 * field's multiply.
 */
package galois2;

public final class GaloisPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * Throws on an empty array. A leading zero triggers trimming; otherwise the array is kept as
     * given, not copied, so callers must not change it afterwards.
     */
    public GaloisPolynomial(final GaloisField field, final int[] array) {
        if (array.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        final int length = array.length;
        // Example: {0, 0, 5, 3} skips two zeros and keeps {5, 3}, while {0, 0} is all zeros and
        // becomes {0}.
        if (length > 1 && array[0] == 0) {
            int n;
            for (n = 1; n < length && array[n] == 0; ++n) {}
            if (n == length) {
                this.coefficients = new int[] { 0 };
            }
            else {
                System.arraycopy(array, n, this.coefficients = new int[length - n], 0, this.coefficients.length);
            }
        }
        else {
            this.coefficients = array;
        }
    }

    public final GaloisPolynomial add(final GaloisPolynomial galoisPolynomial) {
        if (!this.field.equals(galoisPolynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero()) {
            return galoisPolynomial;
        }
        if (galoisPolynomial.isZero()) {
            return this;
        }
        int[] array2;
        final int[] array = array2 = galoisPolynomial.coefficients;
        int[] array3 = this.coefficients;
        // array2 ends up as the longer array, and the shorter one lines up with its low-order end.
        // Example: {1, 2, 3} + {4, 5} copies 1, then 2 ^ 4 = 6 and 3 ^ 5 = 6, giving {1, 6, 6}.
        if (array3.length > array.length) {
            array2 = array3;
            array3 = array;
        }
        final int[] array4 = new int[array2.length];
        final int n = array2.length - array3.length;
        System.arraycopy(array2, 0, array4, 0, n);
        for (int i = n; i < array2.length; ++i) {
            array4[i] = (array2[i] ^ array3[i - n]);
        }
        return new GaloisPolynomial(this.field, array4);
    }

    public final int evaluateAt(final int n) {
        final int n2 = 0;
        if (n == 0) {
            return this.getCoefficient(0);
        }
        final int[] coefficients = this.coefficients;
        // At 1 every power is 1, so the value is the XOR of all coefficients.
        if (n == 1) {
            int i = 0;
            int n3;
            for (int length = coefficients.length, j = n2; j < length; ++j, i = n3) {
                final int n4 = coefficients[j];
                final GaloisField field = GaloisField.FIELD_4096;
                n3 = i ^ n4;
            }
            return i;
        }
        // Horner's rule from the leading term: multiply the running value by n, then XOR in the
        // next coefficient. Example in FIELD_16: {1, 2} at 2 gives multiply(2, 1) ^ 2 = 0.
        int field2 = coefficients[0];
        for (int length2 = coefficients.length, k = 1; k < length2; ++k) {
            field2 = (this.field.multiply(n, field2) ^ coefficients[k]);
        }
        return field2;
    }

    public final int getCoefficient(final int n) {
        final int[] coefficients = this.coefficients;
        // n counts degrees up from the constant term, so it indexes from the end; an n above the
        // degree throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - n];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Checking only index 0 works because the constructor leaves a nonzero leading coefficient
        // except in the one-element {0}.
        return this.coefficients[0] == 0;
    }

    public final GaloisPolynomial scale(final int n) {
        final GaloisField field = this.field;
        if (n == 0) {
            return field.zero;
        }
        if (n == 1) {
            return this;
        }
        final int[] coefficients = this.coefficients;
        final int length = coefficients.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = field.multiply(coefficients[i], n);
        }
        return new GaloisPolynomial(field, array);
    }

    public final GaloisPolynomial multiply(final GaloisPolynomial galoisPolynomial) {
        if (!this.field.equals(galoisPolynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero() || galoisPolynomial.isZero()) {
            return this.field.zero;
        }
        final int[] coefficients = this.coefficients;
        final int length = coefficients.length;
        final int[] coefficients2 = galoisPolynomial.coefficients;
        final int length2 = coefficients2.length;
        // Product length is the sum of the lengths minus one, giving degree d1 + d2. Each pair of
        // terms lands at index i + j, and collisions are combined with XOR.
        final int[] array = new int[length + length2 - 1];
        for (int i = 0; i < length; ++i) {
            final int n = coefficients[i];
            for (int j = 0; j < length2; ++j) {
                final int n2 = i + j;
                array[n2] ^= this.field.multiply(n, coefficients2[j]);
            }
        }
        return new GaloisPolynomial(this.field, array);
    }

    public final GaloisPolynomial multiplyByMonomial(final int n, final int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        final GaloisField field = this.field;
        if (n2 == 0) {
            return field.zero;
        }
        final int[] coefficients = this.coefficients;
        final int length = coefficients.length;
        // Multiplies by n2 times x^n: each coefficient is scaled, and n trailing zero slots are
        // appended as the low-order terms. For example, {3, 1} with n = 2 and n2 = 1 becomes {3,
        // 1, 0, 0}.
        final int[] array = new int[length + n];
        for (int i = 0; i < length; ++i) {
            array[i] = field.multiply(coefficients[i], n2);
        }
        return new GaloisPolynomial(field, array);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(this.getDegree() * 8);
        int degree = this.getDegree();
        while (degree >= 0) {
            int coefficient = this.getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                }
                else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    final GaloisField field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    // Coefficients print as powers of a through logTable. In FIELD_16, {1, 0, 3}
                    // prints as x^2 + a^4, because the log of 3 is 4 and the zero middle term is
                    // skipped.
                    final int n = field.logTable[coefficient];
                    if (n == 0) {
                        sb.append('1');
                    }
                    else if (n == 1) {
                        sb.append('a');
                    }
                    else {
                        sb.append("a^");
                        sb.append(n);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    }
                    else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
            --degree;
        }
        return sb.toString();
    }
}
