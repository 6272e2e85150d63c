// Stand-in for the host module swim.structure.
module swim.structure {
  exports swim.structure;
}
