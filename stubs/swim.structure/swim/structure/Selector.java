// Stand-in for the host identity Selector.
package swim.structure;

public final class Selector {
  public static Value identity() { return new Value(null) { public Value evaluate(Item scope) { return scope.toValue(); } }; }
}
