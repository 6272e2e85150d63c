// Stand-in for the host Item.
package swim.structure;

public interface Item {
  Value toValue();
  default Value key() { return Value.absent(); }
  default Item head() { return Value.absent(); }
}
