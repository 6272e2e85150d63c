/*
 * Runs from the command line: the first argument is a comma-separated list of function names, each
 * becoming a nested record item under the statsComputerDef prop. After didStart, each remaining
 * argument is parsed as a double and sent to addEvent.
 */
package nstream.adapter.aggr.online;

import swim.structure.Record;
import swim.structure.Value;

public final class SummaryStatsExample {

  public static void main(String[] args) {
    final Record computerDef = Record.create();
    for (String function : args[0].split(",")) {
      computerDef.item(Record.create().attr(function, Record.create().attr(function, Value.absent())));
    }
    final SummaryStatsPatch patch = new SummaryStatsPatch();
    patch.setProp("statsComputerDef", computerDef);
    patch.didStart();
    for (int i = 1; i < args.length; i++) {
      patch.addEvent.command(Value.fromObject(Double.parseDouble(args[i])));
    }
  }

}
