// Stand-in for the host Record.
package swim.structure;

import java.util.*;

/**
 * Here head throws on an empty record, whereas swim's Record returns absent.
 */
public class Record extends Value {
  private final List<Item> items = new ArrayList<>();
  private Record() { super(null); }
  public static Record create() { return new Record(); }
  public Record attr(String key, Value value) { return item(new Attr(fromObject(key), value)); }
  public Record slot(String key, Value value) { return item(new Slot(fromObject(key), value)); }
  public Record item(Item item) { items.add(item); return this; }
  public Item head() { return items.get(0); }
  public int length() { return items.size(); }
  public Iterator<Item> iterator() { return items.iterator(); }
  public String toString() { return items.toString(); }
  private record Slot(Value key, Value value) implements Item { public Value toValue() { return value; } public String toString() { return key + ":" + value; } }
}
