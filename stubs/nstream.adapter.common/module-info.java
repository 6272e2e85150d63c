// Stand-in for the host module, with its swim.api packages.
module nstream.adapter.common {
  requires transitive swim.structure;
  exports nstream.adapter.common;
  exports swim.api;
  exports swim.api.lane;
}
