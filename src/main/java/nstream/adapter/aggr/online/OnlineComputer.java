/*
 * Passes each input to every registered aggregation in the order they were added. On evaluate, it
 * collects their current results into a Record with one slot per alias.
 */
package nstream.adapter.aggr.online;

import java.util.ArrayList;
import java.util.List;
import swim.structure.Record;
import swim.structure.Value;

public class OnlineComputer<I> {

  private final List<OnlineAggr<I, ?, ?>> aggrs;

  public OnlineComputer(int capacity) {
    aggrs = new ArrayList<>(capacity);
  }

  public void addAggr(OnlineAggr<I, ?, ?> aggr) {
    aggrs.add(aggr);
  }

  public void receive(I input) {
    aggrs.forEach(aggr -> aggr.receive(input));
  }

  public Value evaluate() {
    final Record stats = Record.create();
    // Aggregations are not reset here, so later evaluations still include every earlier input.
    aggrs.forEach(aggr -> stats.slot(aggr.alias(), Value.fromObject(aggr.evaluate())));
    return stats;
  }

}
