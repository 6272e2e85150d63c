/*
 * An agent that keeps running summary statistics. Each value commanded to addEvent is passed to
 * the online computer, and the computer's fresh evaluation is then set on summaryStats. didStart
 * builds the computer from the statsComputerDef property, so it must run before any command
 * arrives.
 */
package nstream.adapter.aggr.online;

import nstream.adapter.common.NstreamAgent;

import swim.api.SwimLane;
import swim.api.lane.CommandLane;
import swim.api.lane.ValueLane;
import swim.structure.Value;

public class SummaryStatsPatch extends NstreamAgent {

  private OnlineComputer<Value> computer;

  @SwimLane("summaryStats")
  protected ValueLane<Value> summaryStats = this.<Value>valueLane()
      .didSet((newValue, oldValue) -> trace(
          "(SummaryStatsPatch) " + nodeUri() + ".summaryStats#didSet(): newValue=" + newValue
              + ", oldValue=" + oldValue));

  @SwimLane("addEvent")
  protected CommandLane<Value> addEvent = this.<Value>commandLane()
      .onCommand(v -> {
        trace("(SummaryStatsPatch) " + nodeUri() + ".addEvent#onCommand(): value=" + v);
        summaryStats.set(computeUpdatedStats(v));
      });

  protected OnlineComputer<Value> loadComputer() {
    final Value onlineComputerDefinition = getProp("statsComputerDef");
    // An absent or extant property fails this check, and startup fails with it.
    if (onlineComputerDefinition.isDistinct()) {
      return OnlineComputerDsl.interpret(onlineComputerDefinition);
    }
    throw new IllegalArgumentException("No 'statsComputerDef' property defined");
  }

  protected Value computeUpdatedStats(Value event) {
    // receive runs before evaluate, so the published statistics already include this event.
    computer.receive(event);
    return computer.evaluate();
  }

  @Override
  public void didStart() {
    info("(SummaryStatsPatch) " + nodeUri() + ": didStart");
    computer = loadComputer();
  }

  protected OnlineComputerBuilder<Value> statsComputerBuilder() {
    return new OnlineComputerBuilder<>();
  }

}
