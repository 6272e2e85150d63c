// Stand-in for the host command lane.
package swim.api.lane;

import java.util.function.Consumer;

public class CommandLane<V> {
  private Consumer<V> onCommand;
  public CommandLane<V> onCommand(Consumer<V> onCommand) { this.onCommand = onCommand; return this; }
  public void command(V value) { onCommand.accept(value); }
}
