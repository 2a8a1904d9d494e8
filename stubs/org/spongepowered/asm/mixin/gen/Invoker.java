// Stand-in for Mixin's @Invoker: names the method an invoker calls.
package org.spongepowered.asm.mixin.gen;

public @interface Invoker {
    String value();
}
