// Stand-in for the host Value.
package swim.structure;

import java.util.Collections;
import java.util.Iterator;

/**
 * Wraps objects unconverted, so its casts throw where swim's stringValue and doubleValue convert
 * text and numbers.
 */
public class Value implements Item, Iterable<Item> {
  private static final Value ABSENT = new Value(null);
  private final Object object;
  Value(Object object) { this.object = object; }
  public static Value absent() { return ABSENT; }
  public static Value fromObject(Object object) { return new Value(object); }
  public Value toValue() { return this; }
  public Value evaluate(Item scope) { return this; }
  public int length() { return 0; }
  public boolean isDefined() { return this != ABSENT; }
  public boolean isDistinct() { return isDefined(); }
  public String stringValue() { return (String) object; }
  public double doubleValue() { return ((Number) object).doubleValue(); }
  public Iterator<Item> iterator() { return Collections.emptyIterator(); }
  public String toString() { return String.valueOf(object); }
}
