/*
 * Declares an empty class with no fields, methods or state.
 */
package mc.sayda.vigor.network;

public class VigorModVariables {
}
