// Stand-in for the host value lane.
package swim.api.lane;

import java.util.function.BiConsumer;

/**
 * Here set needs a didSet callback registered first.
 */
public class ValueLane<V> {
  private V value;
  private BiConsumer<V, V> didSet;
  public ValueLane<V> didSet(BiConsumer<V, V> didSet) { this.didSet = didSet; return this; }
  public void set(V newValue) { final V oldValue = value; value = newValue; didSet.accept(newValue, oldValue); }
}
