/*
 * Turns a structured definition into an OnlineComputer that calculates several running statistics
 * at once. interpret passes the definition's length to the OnlineComputer constructor and adds one
 * aggregate for each item in the definition. createAggr reads an item's alias, function name and
 * optional selector, then picks the matching Aggrs factory by that name. Each factory gets a
 * builder that pulls a double out of every event with the selector and labels the output with the
 * alias.
 */
package nstream.adapter.aggr.online;

import swim.structure.Attr;
import swim.structure.Item;
import swim.structure.Selector;
import swim.structure.Value;

public final class OnlineComputerDsl {

  private OnlineComputerDsl() {
  }

  public static OnlineComputer<Value> interpret(Value computerDef) {
    final OnlineComputer<Value> computer = new OnlineComputer<>(computerDef.length());
    for (Item aggrDef : computerDef) {
      computer.addAggr(createAggr(aggrDef));
    }
    return computer;
  }

  public static OnlineAggr<Value, ?, ?> createAggr(Item aggrDef) {
    try {
      final Attr aggrAttr = (Attr) aggrDef.head();
      String alias = aggrAttr.key().stringValue();
      // For an item whose attribute is keyed peak and whose value's first slot is max: $speed,
      // alias is peak, the function name is max and the selector is $speed.
      String aggrFunctionName = aggrAttr.value().head().key().stringValue();
      Value inputFieldSelectorDef = aggrAttr.value().head().toValue();
      // Without an explicit selector, the aggregate reads the whole event
      if (!inputFieldSelectorDef.isDefined()) {
        inputFieldSelectorDef = Selector.identity();
      }
      return createAggr(aggrFunctionName, alias, inputFieldSelectorDef);
    } catch (Exception e) {
      throw new IllegalArgumentException("Bad summary stats computer definition: " + aggrDef, e);
    }
  }

  private static OnlineAggr<Value, Double, ?> createAggr(String aggrFunctionName, String alias, Value inputFieldSelectorDef) {
    switch (aggrFunctionName) {
      case "min" : return Aggrs.min(createAggrBuilder(alias, inputFieldSelectorDef));
      case "max" : return Aggrs.max(createAggrBuilder(alias, inputFieldSelectorDef));
      case "range" : return Aggrs.range(createAggrBuilder(alias, inputFieldSelectorDef));
      case "avg" : return Aggrs.avg(createAggrBuilder(alias, inputFieldSelectorDef));
      case "count" : return Aggrs.count(createAggrBuilder(alias, inputFieldSelectorDef));
      case "variance" : return Aggrs.variance(createAggrBuilder(alias, inputFieldSelectorDef));
      case "sampleVariance" : return Aggrs.sampleVariance(createAggrBuilder(alias, inputFieldSelectorDef));
      case "stdev" : return Aggrs.stdev(createAggrBuilder(alias, inputFieldSelectorDef));
      case "sampleStdev" : return Aggrs.sampleStdev(createAggrBuilder(alias, inputFieldSelectorDef));
      // The name must match a case exactly, including letter case, so "Avg" is rejected.
      default : throw new IllegalArgumentException("Unsupported statistics function: " + aggrFunctionName);
    }
  }

  /**
   * O is inferred from the Aggrs factory that receives the builder. The selector is evaluated
   * against each incoming event, and the result is converted with doubleValue.
   */
  private static <O> OnlineAggr.Builder<Value, Double, O> createAggrBuilder(String alias, Value inputFieldSelectorDef) {
    return OnlineAggr.<Value>structuredBuilder()
        .target(v -> inputFieldSelectorDef.evaluate(v).doubleValue())
        .as(alias);
  }

}
