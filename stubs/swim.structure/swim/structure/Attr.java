// Stand-in for the host Attr.
package swim.structure;

public record Attr(Value key, Value value) implements Item {
  public Value toValue() { return value; }
}
