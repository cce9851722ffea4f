/*
 * Offers one generic static helper that returns null as whatever type the caller expects.
 */
package com.velsatec.common;

import javax.annotation.Nonnull;

public final class ModNull
{
    @Nonnull
    public static <T> T _null()
    {
        return null;
    }
}
