/*
 * Supplies an InterfaceModel on demand. get reads a BandwidthStatistic and then a CrisperManager
 * from the two allSettled holders and passes them to provideInterfaceModel. That method delegates
 * to SettingsModule.INSTANCE and rejects a null result. All methods share the static counters
 * serviceState and foregroundState. Only provideInterfaceModel writes serviceState back, so each
 * model provided changes the values that later calls on any instance see.
 */
package com.calmezo.ui.settings.di;

import com.calmezo.layout.settings.model.InterfaceModel;

import o.BandwidthStatistic;
import core.CrisperManager;
import o.allSettled;
import o.getTotalGlobalHandlesSize;

public final class SettingsModule_ProvideInterfaceModelFactory implements getTotalGlobalHandlesSize<InterfaceModel> {
	// Counters stepped on every call; their parity picks the branches below.
	private static int serviceState = 1;
	private static int foregroundState;
	/**
	 * Both holders are read inside get on each call and their results are not stored, so each
	 * model is built from freshly fetched values.
	 */
	private final allSettled<BandwidthStatistic> ramenWrapperProvider;

	private final allSettled<CrisperManager> crisperProvider;

	public SettingsModule_ProvideInterfaceModelFactory(allSettled<BandwidthStatistic> ramenWrapperProvider,
			allSettled<CrisperManager> crisperProvider) {
		this.ramenWrapperProvider = ramenWrapperProvider;
		this.crisperProvider = crisperProvider;
	}

	@Override
	public final InterfaceModel get() {
		int doubled = (serviceState ^ 7 | serviceState & 7) << 1;
		int negated = -(~serviceState & 7 | serviceState & ~7);
		int sum = (doubled ^ negated) + ((negated & doubled) << 1);
		foregroundState = sum % 128;
		BandwidthStatistic bandwidthStatistic = ramenWrapperProvider.get();
		int next = (serviceState ^ 0x1e) + ((serviceState & 0x1e) << 1) - 1;
		foregroundState = next % 128;
		InterfaceModel interfaceModel;
		// Both branches reach the same provideInterfaceModel call with the same two arguments.
		if (next % 2 == 0) {
			CrisperManager crisper = crisperProvider.get();
			interfaceModel = provideInterfaceModel(bandwidthStatistic, crisper);
		} else {
			interfaceModel = provideInterfaceModel(bandwidthStatistic, crisperProvider.get());
			int quotient = 58 / 0;
		}
		int mixed = serviceState & ~0x79 | ~serviceState & 0x79;
		int carry = -(-((serviceState & 0x79) << 1));
		int total = ((mixed | carry) << 1) - (carry ^ mixed);
		foregroundState = total % 128;
		if (total % 2 != 0) {
			Object[] arrayObject = (Object[]) null;
			int intVal = arrayObject.length;
		}
		return interfaceModel;
	}

	/**
	 * The counters are stepped only after the instance is built, and their results do not change
	 * which instance is returned.
	 */
	public static SettingsModule_ProvideInterfaceModelFactory create(
			allSettled<BandwidthStatistic> ramenWrapperProvider, allSettled<CrisperManager> crisperProvider) {
		SettingsModule_ProvideInterfaceModelFactory provideInterfaceModelFactory
				= new SettingsModule_ProvideInterfaceModelFactory(ramenWrapperProvider, crisperProvider);
		int combined = serviceState | 0x65;
		int doubled = combined << 1;
		int negated = -(~(serviceState & 0x65) & combined);
		int sum = (doubled ^ negated) + ((negated & doubled) << 1);
		foregroundState = sum % 128;
		if (sum % 2 == 0) {
			return provideInterfaceModelFactory;
		}
		Object obj = null;
		obj.hashCode();
		return provideInterfaceModelFactory;
	}

	public static InterfaceModel provideInterfaceModel(BandwidthStatistic ramenWrapper,
													   CrisperManager crisper) {
		// ~x + 2x equals x - 1, so shifted is serviceState + 25. For the initial serviceState of
		// 1, start is 27 and shifted is 26, so the even branch runs.
		int start = serviceState + 27 - 1;
		int shifted = ~start + ((start & ~0) << 1);
		foregroundState = shifted % 128;
		InterfaceModel loc;
		if (shifted % 2 != 0) {
			loc = SettingsModule.INSTANCE.provideInterfaceModel(
					ramenWrapper, crisper);
			Object[] arrayObject = (Object[]) null;
			int intVal = arrayObject.length;
			if (loc == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
		} else {
			loc = SettingsModule.INSTANCE.provideInterfaceModel(
					ramenWrapper, crisper);
			// A null from SettingsModule becomes a NullPointerException here instead of reaching
			// callers.
			if (loc == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
		}
		int state = serviceState;
		int common = state & 0x19;
		// (a & b) + (a ^ b | a & b) equals a + b. From serviceState 1, first is 26, and second is
		// 26 + 61 = 87.
		int first = common + (state ^ 0x19 | common);
		foregroundState = first % 128;
		int second = (foregroundState & 0x3d) + (foregroundState | 0x3d);
		// This is the only write to serviceState. The counter advances once per provided model and
		// never in create.
		serviceState = second % 128;
		if (second % 2 == 0) {
			Object[] arrayObject = (Object[]) null;
			int intVal = arrayObject.length;
		}
		return loc;
	}
}
