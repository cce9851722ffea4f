// Stand-in for Forge's ObjectHolder: a class whose static final fields the loader fills with registered entries.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Types only here; Forge also allows fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ObjectHolder
{
    String value();
}
