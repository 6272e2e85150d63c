/**
 * Declares the online aggregation module and the two packages it exports.
 */
module nstream.adapter.aggr {
    requires transitive nstream.adapter.common;
    requires transitive swim.structure;

    exports nstream.adapter.aggr.online;
    exports nstream.adapter.aggr.online.functions;
}
