// Stand-in for the host agent base class.
package nstream.adapter.common;

import java.util.HashMap;
import java.util.Map;
import swim.api.lane.CommandLane;
import swim.api.lane.ValueLane;
import swim.structure.Value;

/**
 * nodeUri is derived from the class name here, not from the agent's route.
 */
public class NstreamAgent {
  private final Map<String, Value> props = new HashMap<>();
  public Value getProp(String key) { return props.getOrDefault(key, Value.absent()); }
  public void setProp(String key, Value value) { props.put(key, value); }
  public String nodeUri() { return "/" + getClass().getSimpleName(); }
  public <V> ValueLane<V> valueLane() { return new ValueLane<>(); }
  public <V> CommandLane<V> commandLane() { return new CommandLane<>(); }
  public void trace(Object message) { System.out.println(message); }
  public void info(Object message) { trace(message); }
  public void didStart() { }
}
