/*
 * Maps an age-function name or AgeEnum constant to a new IAgeFunction instance on each call. The
 * string form is first resolved through AgeEnum.getByValue.
 */
package org.brivenor.sng.factory;

import org.brivenor.sng.edge.age.LinearFunction;
import org.brivenor.sng.edge.age.NoFunction;
import org.brivenor.sng.enums.AgeEnum;
import org.brivenor.sng.interfaces.IAgeFunction;

public class AgeFunctionFactory {

    public static IAgeFunction getInstance(String value) {
        return getInstance(AgeEnum.getByValue(value));
    }

    public static IAgeFunction getInstance(AgeEnum ageFunction) {
        switch(ageFunction) {
        case NO_FUNCTION:
            return new NoFunction();
        case LINEAR_FUNCTION:
            return new LinearFunction();
        // Any constant not listed above falls back to NoFunction, like NO_FUNCTION.
        default:
            return new NoFunction();
        }
    }
}
