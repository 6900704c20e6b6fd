/*
 * Works out which parts of a drawing step must run for an id, a context and a direction, draws a
 * two-tint list whose order the direction sets, and registers a task that repeats the step. start
 * opens a channel from the connector and builds an int of change flags from rank, mode and the
 * channel's isReady and accepts answers. Drawing is skipped when those flags equal 146 under mask
 * 0x2db and the channel reports active. Mode bits 1 and 2 swap in ServiceContext.DEFAULT and
 * Direction.TOP_DOWN before drawing. StartTask later feeds the stored arguments back into start
 * with rank's bits regrouped, and the static counters sequence and sequenceIndex, each stored
 * modulo 128, are rewritten throughout so that their parity picks between paths at several
 * branches.
 */
package o;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ForegroundStarter {
  /**
   * Static counter shared by every call to start; each write stores some value % 128. StartTask
   * and DirectionSwitch keep their own counters of the same names.
   */
  private static int sequence = 1;

  /**
   * Paired with sequence and starting at 0; start reads one counter, mixes in a constant and
   * writes the result to the other.
   */
  private static int sequenceIndex;

  // Computes the change flags, renders the wrapped context with a two-tint list ordered by
  // direction, and registers a task that repeats this call with the same arguments.
  public static final void start(long id, ServiceContext context, Direction direction, Connector connector, int rank, int mode) {
    ServiceContext ctx = context;
    int current = sequenceIndex;
    int sequenceMulti = (current ^ 0x23) + ((current & 0x23) << 1);
    sequence = sequenceMulti % 128;
    int parity = sequenceMulti % 2;
    int fallback = 95;
    // Channel opened once from the connector with a fixed key; every isReady, accepts, isActive,
    // release, render and getHolder call below goes through it.
    Connector channel;
    if ((parity == 0 ? 72 : 95) != 95) {
      channel = connector.open(274104222);
      try {
        ((Object) null).hashCode();
      } catch (Throwable th) {
        throw th;
      }
    } else {
      channel = connector.open(274104222);
    }
    int current2 = sequence;
    // Like most counter blocks here, these steps reduce to an addition: 2*(c|0x59) - (c^0x59)
    // equals c + 0x59, so sequenceIndex becomes (sequence + 89) % 128.
    int xored = current2 ^ 0x59;
    int shifted = (current2 & 0x59 | xored) << 1;
    int negated = -xored;
    int sequenceMulti2 = (shifted & negated) + (shifted | negated);
    sequenceIndex = sequenceMulti2 % 128;
    int parity2 = sequenceMulti2 % 2;
    int ten = 10;
    int flags;
    // Taken when mode bit 0 is set; then rank bits 1 to 3 are filled in without asking the
    // channel.
    if (((mode & 1) == 0 ? 79 : fallback) != 79) {
      int current3 = sequence;
      int doubled = (current3 | 0x1d) << 1;
      int negatedXor = -(~current3 & 0x1d | current3 & ~0x1d);
      int sequenceMulti3 = (doubled ^ negatedXor) + ((negatedXor & doubled) << 1);
      sequenceIndex = sequenceMulti3 % 128;
      int toggled;
      int common;
      if ((sequenceMulti3 % 2 != 0 ? 0 : 1) != 0) {
        toggled = rank & ~6 | ~rank & 6;
        common = rank & 6;
      } else {
        toggled = rank & ~0xa;
        common = 0xa & ~rank;
      }
      flags = toggled & common | toggled ^ common;
    } else if (((rank & 0xe) == 0 ? 78 : 35) != 35) {
      int raised = sequence + 59 - 1;
      int sequenceMulti3 = ((raised | 0xffffffff) << 1) - ~raised;
      sequenceIndex = sequenceMulti3 % 128;
      int idBit;
      idChecked: {
        idUnchanged: {
          if ((sequenceMulti3 % 2 != 0 ? 0 : 1) != 0) {
            // isReady(id) false jumps to the idUnchanged exit, giving idBit 2; true falls through
            // to idBit 4.
            if ((channel.isReady(id) ? 0 : 1) != 0) {
              break idUnchanged;
            }
          } else {
            boolean ready = channel.isReady(id);
            int marker;
            try {
              int crash = 18 / 0;
              marker = !ready ? 77 : ten;
            } catch (Throwable th) {
              throw th;
            }
            if (marker == 77) {
              break idUnchanged;
            }
          }
          idBit = 4;
          int sequenceMulti4 = sequence + 56 - 1;
          sequenceIndex = sequenceMulti4 % 128;
          int parity4 = sequenceMulti4 % 2;
          break idChecked;
        }
        int current4 = sequenceIndex;
        int masked = current4 & 0x7d;
        int sequenceMulti4 = masked - ~-(-(current4 ^ 0x7d | masked)) - 1;
        sequence = sequenceMulti4 % 128;
        int parity4 = sequenceMulti4 % 2;
        idBit = 2;
      }
      // This is rank | idBit; for example rank 0 with a ready id gives 4.
      flags = idBit & rank | idBit ^ rank;
      int current5 = sequenceIndex;
      int sequenceMulti5 = ((current5 ^ 0x5d | current5 & 0x5d) << 1) - (current5 & ~0x5d | ~current5 & 0x5d);
      sequence = sequenceMulti5 % 128;
      int parity5 = sequenceMulti5 % 2;
    } else {
      // Rank already carries a value in bits 1 to 3, so it is used as the flags unchanged.
      flags = rank;
    }
    int contextMode = mode & 2;
    int sixtyEight = 68;
    contextChecked: {
      // When mode bit 1 is clear, the channel is asked about the context only if rank bits 4 to 6
      // (mask 0x70) are zero; otherwise flags stay as they are.
      if ((contextMode != 0 ? 0 : 1) != 0) {
        if (((rank & 0x70) == 0 ? 24 : 58) != 58) {
          int current6 = sequenceIndex;
          int masked = current6 & 0x17;
          int merged = current6 ^ 0x17 | masked;
          int sequenceMulti6 = (masked ^ merged) + ((merged & masked) << 1);
          sequence = sequenceMulti6 % 128;
          int contextBit;
          contextResolved: {
            contextUnchanged: {
              if ((sequenceMulti6 % 2 == 0 ? 2 : 93) != 2) {
                if ((channel.accepts(context) ? 1 : 0) == 0) {
                  break contextUnchanged;
                }
              } else {
                boolean accepted = channel.accepts(context);
                int marker;
                try {
                  ((Object) null).hashCode();
                  marker = accepted ? 97 : 68;
                } catch (Throwable th) {
                  throw th;
                }
                if (marker == 68) {
                  break contextUnchanged;
                }
              }
              int current7 = sequenceIndex;
              int masked7 = current7 & 0x63;
              int merged7 = -(-(current7 ^ 0x63 | masked7));
              int sequenceMulti7 = (masked7 & merged7) + (merged7 | masked7);
              sequence = sequenceMulti7 % 128;
              int parity7 = sequenceMulti7 % 2;
              contextBit = 32;
              break contextResolved;
            }
            int current7 = sequenceIndex;
            int sequenceMulti7 = ((current7 | 0x38) << 1) - (current7 ^ 0x38) - 1;
            sequence = sequenceMulti7 % 128;
            int parity7 = sequenceMulti7 % 2;
            contextBit = 16;
          }
          flags = flags & contextBit | flags ^ contextBit;
          int current8 = sequenceIndex;
          int masked8 = current8 & 0x39;
          int sequenceMulti8 = masked8 - ~(current8 ^ 0x39 | masked8) - 1;
          sequence = sequenceMulti8 % 128;
          int parity8 = sequenceMulti8 % 2;
          break contextChecked;
        }
      } else {
        int sequenceMulti6 = sequence + 84 - 1;
        sequenceIndex = sequenceMulti6 % 128;
        if ((sequenceMulti6 % 2 != 0 ? 12 : 33) != 12) {
          // Even parity: toggled | common equals flags | 0x30, so flags 4 become 52.
          int toggled = flags & ~0x30 | ~flags & 0x30;
          int common = flags & 0x30;
          flags = common & toggled | toggled ^ common;
        } else {
          // Odd parity: this is flags ^ 0xd, so flags 4 become 9.
          flags = (flags | 0xd) & ~(flags & 0xd);
        }
      }
      int raised = sequenceIndex + 44;
      int sequenceMulti9 = ~raised + ((raised & ~0) << 1);
      sequence = sequenceMulti9 % 128;
      int parity9 = sequenceMulti9 % 2;
    }
    int directionMode = mode & 4;
    int eightyFive = 85;
    int fiftyFive = 55;
    Direction direction2;
    if ((directionMode == 0 ? 46 : sixtyEight) != 46) {
      int current10 = sequenceIndex;
      int masked10 = current10 & 0x39;
      int sequenceMulti10 = (~masked10 & (current10 | 0x39)) - ~-(-(masked10 << 1)) - 1;
      sequence = sequenceMulti10 % 128;
      if ((sequenceMulti10 % 2 == 0 ? 64 : 22) != 22) {
        // Even parity: flags | 0x2979.
        int common = flags & 0x2979;
        flags = (flags | 0x2979) & ~common | common;
      } else {
        // Odd parity: flags | 0x180, so flags 52 become 436.
        int toggled = flags & ~0x180 | ~flags & 0x180;
        int common = flags & 0x180;
        flags = common & toggled | toggled ^ common;
      }
      int current11 = sequence;
      int toggled11 = current11 & ~0x4b | ~current11 & 0x4b;
      int doubled11 = (current11 & 0x4b) << 1;
      int sequenceMulti11 = ((toggled11 | doubled11) << 1) - (doubled11 ^ toggled11);
      sequenceIndex = sequenceMulti11 % 128;
      int parity11 = sequenceMulti11 % 2;
      direction2 = direction;
    } else if (((rank & 0x380) == 0 ? 55 : 47) == 55) {
      int current10 = sequenceIndex;
      int sequenceMulti10 = (current10 & 0x27) + (current10 | 0x27);
      sequence = sequenceMulti10 % 128;
      int parity10 = sequenceMulti10 % 2;
      direction2 = direction;
      int directionBit;
      if ((channel.accepts(direction) ? 1 : 0) != 1) {
        int current11 = sequence;
        int sequenceMulti11 = ((current11 ^ 0x5b | current11 & 0x5b) << 1) - (current11 & ~0x5b | ~current11 & 0x5b);
        sequenceIndex = sequenceMulti11 % 128;
        int parity11 = sequenceMulti11 % 2;
        directionBit = 128;
      } else {
        int current11 = sequenceIndex;
        int toggled11 = ~current11 & 0x55 | current11 & ~0x55;
        int doubled11 = (current11 & 0x55) << 1;
        int sequenceMulti11 = ((toggled11 | doubled11) << 1) - (toggled11 ^ doubled11);
        sequence = sequenceMulti11 % 128;
        int parity11 = sequenceMulti11 % 2;
        directionBit = 256;
        int current12 = sequenceIndex;
        int masked12 = current12 & 0x6f;
        int merged12 = -(-(current12 ^ 0x6f | masked12));
        int sequenceMulti12 = (masked12 ^ merged12) + ((merged12 & masked12) << 1);
        sequence = sequenceMulti12 % 128;
        int parity12 = sequenceMulti12 % 2;
      }
      int common = flags & directionBit;
      flags = (flags | directionBit) & ~common | common;
      int raised = sequence + 40;
      int sequenceMulti13 = (raised & ~0) + (raised | 0xffffffff);
      sequenceIndex = sequenceMulti13 % 128;
      int parity13 = sequenceMulti13 % 2;
    } else {
      direction2 = direction;
    }
    render: {
      notSkipped: {
        // Mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128. Flags 146 pass this
        // test, while 147 fails because bit 0 is set, so drawing goes ahead.
        if (((flags & 0x2db) == 146 ? 35 : 22) == 35) {
          int raised = sequence + 126;
          int sequenceMulti14 = ((raised | 0xffffffff) << 1) - ~raised;
          sequenceIndex = sequenceMulti14 % 128;
          if ((sequenceMulti14 % 2 != 0 ? 23 : 33) != 23) {
            // If the channel is not active, control leaves to the drawing steps even though the
            // flags matched.
            if ((channel.isActive() ? 28 : 66) == 66) {
              break notSkipped;
            }
          } else {
            boolean active = channel.isActive();
            int marker;
            try {
              int crash = 56 / 0;
              marker = active ? 1 : 0;
            } catch (Throwable th) {
              throw th;
            }
            if (marker != 1) {
              break notSkipped;
            }
          }
          int current15 = sequence;
          int masked15 = current15 & 0x6f;
          int toggled15 = (current15 | 0x6f) & ~masked15;
          int doubled15 = masked15 << 1;
          int sequenceMulti15 = (toggled15 ^ doubled15) + ((toggled15 & doubled15) << 1);
          sequenceIndex = sequenceMulti15 % 128;
          int parity15 = sequenceMulti15 % 2;
          channel.release();
          int current16 = sequenceIndex;
          int xored16 = current16 ^ 0x4f;
          int shifted16 = (current16 & 0x4f | xored16) << 1;
          int negated16 = -xored16;
          int sequenceMulti16 = ((shifted16 | negated16) << 1) - (shifted16 ^ negated16);
          sequence = sequenceMulti16 % 128;
          int parity16 = sequenceMulti16 % 2;
          break render;
        }
      }
      if ((contextMode != 0 ? 21 : fiftyFive) != 21) {
        int current17 = sequenceIndex;
        int masked17 = current17 & 0x61;
        int merged17 = current17 ^ 0x61 | masked17;
        int sequenceMulti17 = (masked17 ^ merged17) + ((merged17 & masked17) << 1);
        sequence = sequenceMulti17 % 128;
        int parity17 = sequenceMulti17 % 2;
      } else {
        int current17 = sequence;
        int doubled17 = (current17 ^ 0x43 | current17 & 0x43) << 1;
        int negated17 = -(~current17 & 0x43 | current17 & ~0x43);
        int sequenceMulti17 = (doubled17 ^ negated17) + ((negated17 & doubled17) << 1);
        sequenceIndex = sequenceMulti17 % 128;
        if ((sequenceMulti17 % 2 != 0 ? 0 : 1) != 1) {
          ctx = (ServiceContext) ServiceContext.DEFAULT;
          try {
            int crash = 30 / 0;
          } catch (Throwable th) {
            throw th;
          }
        } else {
          ctx = (ServiceContext) ServiceContext.DEFAULT;
        }
      }
      // Mode bit 2 set replaces the direction with TOP_DOWN, both for drawing and for the repeat
      // task.
      if ((directionMode != 0 ? 0 : 1) == 0) {
        int current18 = sequenceIndex;
        int sequenceMulti18 = (current18 ^ 0x55) + ((current18 & 0x55) << 1);
        sequence = sequenceMulti18 % 128;
        if ((sequenceMulti18 % 2 == 0 ? 0 : 1) != 0) {
          direction2 = Direction.TOP_DOWN;
        } else {
          direction2 = Direction.TOP_DOWN;
          try {
            ((Object) null).hashCode();
          } catch (Throwable th) {
            throw th;
          }
        }
      }
      ServiceContext cover = ModifierFactory.wrap(ctx);
      LaunchedFragmentTag.Factory factory = LaunchedFragmentTag.FACTORY;
      // Indexed by enum ordinal: TOP_DOWN maps to 1, BOTTOM_UP to 2, and any other constant to 0.
      int[] ordinals = DirectionSwitch.VALUES;
      int sequenceMulti19 = sequence + 81;
      sequenceIndex = sequenceMulti19 % 128;
      List list;
      built: {
        int mapped;
        otherDirection: {
          // On even parity, mapped 1 builds the id-first list and anything else jumps to
          // otherDirection. On odd parity, only mapped 0 stays here.
          if ((sequenceMulti19 % 2 != 0 ? 30 : 89) != 30) {
            mapped = ordinals[direction2.ordinal()];
            int isOther;
            switch (mapped) {
              case 1:
                isOther = 0;
                break;
              default:
                isOther = 1;
                break;
            }
            if (isOther != 0) {
              break otherDirection;
            }
          } else {
            mapped = ordinals[direction2.ordinal()];
            if ((mapped != 0 ? 18 : 76) == 18) {
              break otherDirection;
            }
          }
          // id-first order: Tint.of(id) at index 0 and Tint.of(Tint.none()) at index 1.
          Tint[] tints = new Tint[2];
          tints[0] = Tint.of(id);
          int current20 = sequenceIndex;
          int sequenceMulti20 = (current20 & ~1 | ~current20 & 1) - ~((current20 & 1) << 1) - 1;
          sequence = sequenceMulti20 % 128;
          int parity20 = sequenceMulti20 % 2;
          Tint.Defaults defaults = Tint.DEFAULTS;
          tints[1] = Tint.of(Tint.none());
          int current21 = sequence;
          int raised21 = (current21 ^ 0x56) + ((current21 & 0x56) << 1);
          int sequenceMulti21 = ((raised21 | 0xffffffff) << 1) - ~raised21;
          sequenceIndex = sequenceMulti21 % 128;
          int parity21 = sequenceMulti21 % 2;
          int current22 = sequence;
          int xored22 = current22 ^ 0x25;
          int doubled22 = (current22 & 0x25) << 1;
          int sequenceMulti22 = (xored22 & doubled22) + (doubled22 | xored22);
          sequenceIndex = sequenceMulti22 % 128;
          int parity22 = sequenceMulti22 % 2;
          // Arrays.asList gives a fixed-size list backed by the tints array.
          list = Arrays.asList(tints);
          int current23 = sequence;
          int masked23 = current23 & 0x33;
          int sequenceMulti23 = ((current23 | 0x33) & ~masked23) + (masked23 << 1);
          sequenceIndex = sequenceMulti23 % 128;
          if ((sequenceMulti23 % 2 != 0 ? 0 : 1) != 1) {
            try {
              ((Object) null).hashCode();
            } catch (Throwable th) {
              throw th;
            }
          }
          int current24 = sequence;
          int raised24 = (current24 & 0x7a) + (current24 | 0x7a);
          int sequenceMulti24 = (raised24 & ~0) + (raised24 | 0xffffffff);
          sequenceIndex = sequenceMulti24 % 128;
          int parity24 = sequenceMulti24 % 2;
          break built;
        }
        int isBottomUp;
        switch (mapped) {
          case 2:
            isBottomUp = 1;
            break;
          default:
            isBottomUp = 0;
            break;
        }
        if (isBottomUp != 1) {
          throw new NoWhenBranchMatchedException();
        }
        int current25 = sequence;
        int sequenceMulti25 = (current25 & 0xc) + (current25 | 0xc) - 1;
        sequenceIndex = sequenceMulti25 % 128;
        int parity25 = sequenceMulti25 % 2;
        // Reversed order for mapped 2: Tint.of(Tint.none()) at index 0 and Tint.of(id) at index 1.
        Tint[] tints = new Tint[2];
        Tint.Defaults defaults = Tint.DEFAULTS;
        Tint clear = Tint.of(Tint.none());
        int current26 = sequence;
        int masked26 = current26 & 0x39;
        int sequenceMulti26 = masked26 + (current26 ^ 0x39 | masked26);
        sequenceIndex = sequenceMulti26 % 128;
        int parity26 = sequenceMulti26 % 2;
        tints[0] = clear;
        tints[1] = Tint.of(id);
        int current27 = sequenceIndex;
        int sequenceMulti27 = ((current27 | 0x73) << 1) - (current27 ^ 0x73);
        sequence = sequenceMulti27 % 128;
        if ((sequenceMulti27 % 2 == 0 ? 83 : eightyFive) == 83) {
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable th) {
            throw th;
          }
        }
        int current28 = sequence;
        int sequenceMulti28 = (current28 ^ 0x3e) + ((current28 & 0x3e) << 1) - 1;
        sequenceIndex = sequenceMulti28 % 128;
        if ((sequenceMulti28 % 2 != 0 ? 0 : 1) != 1) {
          list = Arrays.asList(tints);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable th) {
            throw th;
          }
        } else {
          list = Arrays.asList(tints);
        }
        int current29 = sequenceIndex;
        int sequenceMulti29 = ((current29 | 0x45) << 1) - (current29 ^ 0x45);
        sequence = sequenceMulti29 % 128;
        if ((sequenceMulti29 % 2 == 0 ? 1 : 0) != 0) {
          try {
            int crash = 71 / 0;
          } catch (Throwable th) {
            throw th;
          }
        }
        int current30 = sequence;
        int masked30 = current30 & 0x3f;
        int merged30 = current30 | 0x3f;
        int sequenceMulti30 = (masked30 ^ merged30) + ((merged30 & masked30) << 1);
        sequenceIndex = sequenceMulti30 % 128;
        int parity30 = sequenceMulti30 % 2;
      }
      // The tag combines LaunchedFragmentTag.FACTORY with the ordered two-tint list.
      LaunchedFragmentTag tag = ((LaunchedFragmentTag.Factory) null).create(factory, list);
      int current31 = sequenceIndex;
      int sequenceMulti31 = ((current31 | 0x27) << 1) - (current31 ^ 0x27);
      sequence = sequenceMulti31 % 128;
      int parity31 = sequenceMulti31 % 2;
      // The built value is rendered into the same channel whose flags and holder the rest of start
      // uses.
      Layouts.render(NavigationBuilder.build(cover, tag, null, 0.0F, 6), channel, 0);
    }
    // Runs whether or not drawing was skipped; with a null holder, no repeat task is registered.
    ArrayHolder holder = channel.getHolder();
    if (holder != null) {
      // Stores ctx and direction2 after any DEFAULT or TOP_DOWN swap, plus the original rank and
      // mode, so the repeat uses those values.
      StartTask task = new StartTask(id, ctx, direction2, rank, mode);
      int current32 = sequenceIndex;
      int masked32 = current32 & 0x2d;
      int sequenceMulti32 = masked32 + (current32 ^ 0x2d | masked32);
      sequence = sequenceMulti32 % 128;
      if ((sequenceMulti32 % 2 == 0 ? 0 : 1) != 1) {
        holder.register(task);
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable th) {
          throw th;
        }
      } else {
        holder.register(task);
      }
      int current33 = sequence;
      int sequenceMulti33 = ((current33 ^ 0x1b | current33 & 0x1b) << 1) - ~-(~current33 & 0x1b | current33 & ~0x1b) - 1;
      sequenceIndex = sequenceMulti33 % 128;
      int parity33 = sequenceMulti33 % 2;
    }
  }

  /**
   * Holds the arguments of one start call; each invoke with a Connector calls start again with
   * them. It keeps its own sequence and sequenceIndex counters, separate from the outer class's.
   */
  private static final class StartTask extends ArityLambda implements Action2 {
    private static int sequence;
    private static int sequenceIndex = 1;
    private long id;
    private ServiceContext context;
    /**
     * second holds the direction, first the rank and third the mode, as stored by the constructor.
     */
    private Direction second;
    private int first;
    private int third;

    // Repeats start with the stored arguments and the adjusted change flags.
    private void rerun(Connector connector2) {
      int current = StartTask.sequenceIndex;
      int sequenceMulti = ((current | 0x53) << 1) - (~current & 0x53 | current & ~0x53);
      sequence = sequenceMulti % 128;
      int parity = sequenceMulti % 2;
      int zero = 0;
      ServiceContext savedContext;
      long savedId;
      Direction savedDirection;
      if ((parity != 0 ? 0 : 1) != 1) {
        savedId = this.id;
        savedContext = context;
        savedDirection = second;
        try {
          ((Object) null).hashCode();
        } catch (Throwable th) {
          throw th;
        }
      } else {
        savedId = this.id;
        savedContext = context;
        savedDirection = second;
      }
      int current2 = StartTask.sequenceIndex;
      int sequenceMulti2 = ((current2 | 4) << 1) - (current2 ^ 4) - 0 - 1;
      sequence = sequenceMulti2 % 128;
      int base;
      // Even parity: base is first | 1, so 36 becomes 37. Odd parity: base is 0.
      if ((sequenceMulti2 % 2 != 0 ? 0 : 1) != 0) {
        int stored = first;
        int xored = stored ^ 1;
        int masked = stored & 1;
        base = masked & xored | xored ^ masked;
      } else {
        base = first & 0;
      }
      // The three masks split base into 3-bit groups: low keeps bits 1, 4, 7 and so on, mid keeps
      // bits 2, 5, 8 and so on, and high keeps bits 0, 3, 6 and so on, plus bits 30 and 31.
      int low = 0x12492492 & base;
      int mid = 0x24924924 & base;
      int high = base & 0xc9249249;
      int midShifted = mid >> 1;
      int lowXor = midShifted ^ low;
      int lowAnd = midShifted & low;
      int merged = lowAnd & lowXor | lowXor ^ lowAnd;
      int combined = high & merged | high ^ merged;
      int current3 = StartTask.sequenceIndex;
      int sequenceMulti3 = (current3 & ~0x21 | ~current3 & 0x21) - ~-(-((current3 & 0x21) << 1)) - 1;
      sequence = sequenceMulti3 % 128;
      int parity3 = sequenceMulti3 % 2;
      // Where a group had both its low and mid bits set, this puts the mid bit back, so such
      // groups keep both.
      int lowShifted = low << 1 & mid;
      int overlap = combined & lowShifted;
      // Example: base 37 (1|4|32) has no low bits and mid 36, so the result is 1|2|16 = 19. Base
      // 147 (1|2|16|128) has no mid bits and stays 147. Mode is passed on unchanged.
      ForegroundStarter.start(savedId, savedContext, savedDirection, connector2,
          (combined | lowShifted) & ~overlap | overlap, third);
      int current4 = sequence;
      int xored4 = current4 ^ 0x7d;
      int shifted4 = (current4 & 0x7d | xored4) << 1;
      int negated4 = -xored4;
      int sequenceMulti4 = ((shifted4 | negated4) << 1) - (shifted4 ^ negated4);
      StartTask.sequenceIndex = sequenceMulti4 % 128;
      if ((sequenceMulti4 % 2 != 0 ? 1 : zero) != 1) {
        try {
          ((Object) null).hashCode();
          return;
        } catch (Throwable th) {
          throw th;
        }
      }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
      // p1 is cast to Connector for rerun; p2 is cast to Number but not used. Each call returns
      // NoResult.INSTANCE.
      int current = sequence;
      int sequenceMulti = (current & 0x65) + (current | 0x65);
      sequenceIndex = sequenceMulti % 128;
      if ((sequenceMulti % 2 == 0 ? 23 : 57) != 57) {
        Connector connector = (Connector) p1;
        Number number = (Number) p2;
        rerun(connector);
        NoResult result = NoResult.INSTANCE;
        try {
          int crash = 84 / 0;
          return result;
        } catch (Throwable th) {
          throw th;
        }
      }
      Connector connector = (Connector) p1;
      Number number = (Number) p2;
      rerun(connector);
      return NoResult.INSTANCE;
    }

    /**
     * Stores all five arguments; super receives 2.
     */
    StartTask(long id2, ServiceContext context2, Direction direction, int first2, int third2) {
      super(2);
      this.id = id2;
      this.context = context2;
      int current = sequenceIndex;
      int sequenceMulti = (current ^ 9) + ((current & 9) << 1);
      sequence = sequenceMulti % 128;
      if ((sequenceMulti % 2 == 0 ? 0 : 1) != 0) {
        this.second = direction;
        this.first = first2;
        this.third = third2;
        try {
          int i = 23 / 0;
        } catch (Throwable th) {
          throw th;
        }
      } else {
        this.second = direction;
        this.first = first2;
        this.third = third2;
      }
    }
  }

  // Maps each Direction's ordinal to the case index used by start.
  public static final class DirectionSwitch {
    private static int sequence;
    private static int sequenceIndex;
    public static final int[] VALUES;

    static {
      sequence = 1;
      // Sized to the enum's constant count so that every ordinal is a valid index; entries never
      // set stay 0.
      int[] values = new int[Direction.values().length];
      int two = 2;
      // NoSuchFieldError is caught so that a missing constant leaves its entry at 0 instead of
      // failing class setup; start then throws NoWhenBranchMatchedException for it.
      try {
        int ordinal = Direction.TOP_DOWN.ordinal();
        int sequenceMulti = sequenceIndex + 6 - 1;
        sequence = sequenceMulti % 128;
        int parity = sequenceMulti % 2;
        values[ordinal] = 1;
        int current = sequence;
        int raised = (current & 8) + (current | 8);
        int sequenceMulti2 = ((raised | 0xffffffff) << 1) - ~raised;
        sequenceIndex = sequenceMulti2 % 128;
        int parity2 = sequenceMulti2 % 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        values[Direction.BOTTOM_UP.ordinal()] = 2;
        int current = sequence;
        int masked = current & 0x17;
        int toggled = (current | 0x17) & ~masked;
        int doubled = masked << 1;
        int sequenceMulti = ((toggled | doubled) << 1) - (toggled ^ doubled);
        sequenceIndex = sequenceMulti % 128;
        int parity = sequenceMulti % 2;
      } catch (NoSuchFieldError ignored) {
      }
      // Published only after both entries have been attempted.
      VALUES = values;
      int current = sequence;
      int masked = current & 3;
      int sequenceMulti = masked + (current ^ 3 | masked);
      sequenceIndex = sequenceMulti % 128;
      if ((sequenceMulti % 2 == 0 ? 24 : two) != 24) {
        try {
          int crash = 7 / 0;
        } catch (Throwable th) {
          throw th;
        }
      }
    }
  }
}
