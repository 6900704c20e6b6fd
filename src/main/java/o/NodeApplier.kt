package o

/** The served Applier of layout nodes, as the readable lowered files test for it (applier() !is NodeApplier). */
interface NodeApplier
