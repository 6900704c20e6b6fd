/*
 * Supplies an INSERT OR REPLACE statement over seventeen `user` columns and binds a User's fields
 * into its placeholders in column order. createQuery returns the SQL. The Object overload casts to
 * User and calls the typed overload, which walks the fields from id to val_token. Nullable strings
 * go to TargetApi when present and to value when null. Booleans become 1 or 0 and, like the
 * created, last-seen, updated and deleted values and the old id, go to
 * ForegroundServiceStartNotAllowedException. Two static counters advance from each other by
 * constants modulo 128, and their parity picks among branches.
 */
package o;

final class UserInsertBinder extends onIsLoadingChanged {
    final UserDaoImpl owner;
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    /**
     * Written by one step as the other counter plus a constant modulo 128, so it stays in 0..127.
     */
    private static int savedFlags;

    UserInsertBinder(UserDaoImpl userDao, onPlayerError database) {
        super(database);
        try {
            this.owner = userDao;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final String createQuery() {
        try {
            // This is counter + 41; with the initial 1 it gives 42, so savedFlags becomes 42 and
            // the even value skips the branch.
            int i = ((counter + 42) - 0) - 1;
            savedFlags = i % 128;
            if (i % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Placeholder n stands for the n-th listed column, so the typed bind uses positions 1
            // to 17 in this order. OR REPLACE makes SQLite delete a row that conflicts on a
            // uniqueness constraint and insert the new one instead of failing.
            return "INSERT OR REPLACE INTO `user` (`id`,`email`,`first_name`,`middle_name`,`last_name`,`is_admin`,`image_url`,`locale`,`created_at`,`last_seen`,`updated_at`,`deleted_at`,`auto_sync`,`is_migrated`,`old_is_validated`,`old_id`,`val_token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final void bind(lambda$onIsPlayingChanged$38 supportSQLiteStatement, Object obj) {
        int i = counter;
        // Reduces to counter + 91: doubling counter | 91 and subtracting counter ^ 91 leaves the
        // plain sum.
        int i2 = i ^ 91;
        int i3 = ((i & 91) | i2) << 1;
        int i4 = -i2;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        savedFlags = i5 % 128;
        // A non-User argument throws ClassCastException here, before any position is bound.
        User user = (User) obj;
        bind(supportSQLiteStatement, user);
        // savedFlags becomes counter + 21 modulo 128, read after the typed bind has updated
        // counter.
        int i6 = (counter + 22) - 1;
        savedFlags = i6 % 128;
        if (i6 % 2 != 0) {
            try {
                int i7 = 95 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final void bind(lambda$onIsPlayingChanged$38 supportSQLiteStatement, User user) {
        // i4 is savedFlags + 97, built as the XOR plus the doubled AND. Its parity only chooses
        // how hasId is read, and both ways test the same getId() result.
        int i = savedFlags;
        int i2 = i ^ 97;
        int i3 = -(-((i & 97) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        counter = i4 % 128;
        boolean hasId;
        if (i4 % 2 == 0) {
            String id = user.getId();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            hasId = id != null;
        } else {
            hasId = user.getId() != null;
        }
        // Position 1 gets the id through TargetApi, or value(1) when the id is null.
        if (!hasId) {
            supportSQLiteStatement.value(1);
            int i5 = savedFlags;
            int i6 = i5 & 9;
            // The expression −~−x − 1 equals −x, so this is 2(savedFlags | 9) − (savedFlags ^ 9),
            // that is savedFlags + 9.
            int i7 = (((i5 ^ 9) | i6) << 1) - ~-((i5 | 9) & ~i6) - 1;
            counter = i7 % 128;
        } else {
            supportSQLiteStatement.TargetApi(1, user.getId());
            int i5 = savedFlags;
            int i6 = i5 & 115;
            int i7 = ((i5 | 115) & ~i6) + (i6 << 1);
            counter = i7 % 128;
        }
        // Email takes position 2 the same way: value(2) when null, TargetApi(2, email) otherwise.
        if (user.getEmail() == null) {
            int i8 = counter;
            int i9 = ((i8 ^ 78) + ((i8 & 78) << 1)) - 1;
            savedFlags = i9 % 128;
            supportSQLiteStatement.value(2);
            int i10 = savedFlags;
            int i11 = i10 ^ 111;
            int i12 = (((i10 & 111) | i11) << 1) - i11;
            counter = i12 % 128;
        } else {
            supportSQLiteStatement.TargetApi(2, user.getEmail());
            int i8 = counter;
            int i9 = (i8 | 19) << 1;
            int i10 = -((~i8 & 19) | (i8 & ~19));
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            savedFlags = i11 % 128;
        }
        // A present first name goes to position 3 through TargetApi.
        if (user.getFirstName() == null) {
            int i13 = savedFlags;
            int i14 = (i13 & ~47) | (~i13 & 47);
            int i15 = -(-((i13 & 47) << 1));
            int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
            counter = i16 % 128;
            if (i16 % 2 != 0) {
                supportSQLiteStatement.value(3);
            } else {
                supportSQLiteStatement.value(2);
            }
            int i17 = (((counter + 61) - 1) - 0) - 1;
            savedFlags = i17 % 128;
        } else {
            supportSQLiteStatement.TargetApi(3, user.getFirstName());
            int i13 = savedFlags;
            int i14 = (i13 & 37) - ~-(-(i13 | 37)) - 1;
            counter = i14 % 128;
        }
        // A present middle name goes to position 4 through TargetApi.
        if (user.getMiddleName() != null) {
            supportSQLiteStatement.TargetApi(4, user.getMiddleName());
            int i18 = ((counter + 113) - 1) - 1;
            savedFlags = i18 % 128;
        } else {
            int i18 = counter;
            int i19 = (i18 | 55) << 1;
            int i20 = -(i18 ^ 55);
            int i21 = (i19 ^ i20) + ((i20 & i19) << 1);
            savedFlags = i21 % 128;
            if (i21 % 2 != 0) {
                supportSQLiteStatement.value(5);
            } else {
                supportSQLiteStatement.value(4);
            }
        }
        // Last name fills position 5: TargetApi when present, value(5) when null.
        if (user.getLastName() != null) {
            supportSQLiteStatement.TargetApi(5, user.getLastName());
            int i22 = (counter + 41) - 1;
            // (i22 & -1) + (i22 | -1) is i22 − 1, so savedFlags becomes counter + 39 modulo 128.
            int i23 = (i22 & -1) + (i22 | -1);
            savedFlags = i23 % 128;
        } else {
            int i22 = savedFlags + 99;
            counter = i22 % 128;
            supportSQLiteStatement.value(5);
            int i23 = savedFlags;
            int i24 = ((i23 | 31) << 1) - (i23 ^ 31);
            counter = i24 % 128;
        }
        // is_admin, column 6, is stored as 1 for true and 0 for false.
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(6, user.isAdmin() ? 1 : 0);
        int i25 = savedFlags;
        int i26 = i25 & 121;
        int i27 = i26 + ((i25 ^ 121) | i26);
        counter = i27 % 128;
        // image_url uses position 7: TargetApi when present, value(7) when null.
        if (user.getImageUrl() != null) {
            supportSQLiteStatement.TargetApi(7, user.getImageUrl());
            int i28 = savedFlags;
            int i29 = (i28 & ~77) | (~i28 & 77);
            int i30 = (i28 & 77) << 1;
            int i31 = (i29 ^ i30) + ((i30 & i29) << 1);
            counter = i31 % 128;
        } else {
            int i28 = savedFlags;
            int i29 = ((i28 ^ 87) | (i28 & 87)) << 1;
            int i30 = -((~i28 & 87) | (i28 & ~87));
            int i31 = ((i29 | i30) << 1) - (i30 ^ i29);
            counter = i31 % 128;
            supportSQLiteStatement.value(7);
            int i32 = counter;
            int i33 = i32 & 73;
            int i34 = (((i32 ^ 73) | i33) << 1) - ~-((i32 | 73) & ~i33) - 1;
            savedFlags = i34 % 128;
        }
        // Locale uses position 8: value(8) when null, TargetApi(8, locale) otherwise.
        if (user.getLocale() == null) {
            int i35 = savedFlags;
            int i36 = i35 & 35;
            int i37 = i36 + ((i35 ^ 35) | i36);
            counter = i37 % 128;
            supportSQLiteStatement.value(8);
            int i38 = counter;
            int i39 = i38 & 83;
            int i40 = i39 - ~-(-((i38 ^ 83) | i39)) - 1;
            savedFlags = i40 % 128;
        } else {
            supportSQLiteStatement.TargetApi(8, user.getLocale());
            int i35 = (savedFlags + 86) - 1;
            counter = i35 % 128;
        }
        // created_at goes to position 9, and last_seen goes to position 10 on both arms of the
        // following branch.
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(9, user.getCreatedAt());
        int i41 = counter;
        int i42 = (((i41 ^ 117) | (i41 & 117)) << 1) - ((~i41 & 117) | (i41 & ~117));
        savedFlags = i42 % 128;
        int updatedAtIndex = 121;
        long updatedAt;
        if (i42 % 2 == 0) {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(10, user.getLastSeen());
            updatedAt = user.getUpdatedAt();
            updatedAtIndex = 11;
        } else {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(10, user.getLastSeen());
            updatedAt = user.getUpdatedAt();
        }
        int i43 = savedFlags;
        int i44 = ((((i43 | 52) << 1) - (i43 ^ 52)) - 0) - 1;
        counter = i44 % 128;
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(updatedAtIndex, updatedAt);
        // deleted_at is bound at position 12.
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(12, user.getDeletedAt());
        int i45 = savedFlags;
        // These steps sum to savedFlags + 23, since (a & b) + (a | b) equals a + b. An odd result
        // binds auto_sync as 1 or 0 at position 13.
        int i46 = i45 & 23;
        int i47 = (i45 ^ 23) | i46;
        int i48 = (i46 ^ i47) + ((i47 & i46) << 1);
        counter = i48 % 128;
        if (i48 % 2 != 0) {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(13, user.getAutoSync() ? 1 : 0);
        } else {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(11, user.getAutoSync() ? 1 : 0);
        }
        // When counter + 29 is even, is_migrated is bound as 1 or 0 at position 14.
        int i49 = counter + 29;
        savedFlags = i49 % 128;
        if (i49 % 2 == 0) {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(14, user.isMigrated() ? 1 : 0);
        } else {
            supportSQLiteStatement.ForegroundServiceStartNotAllowedException(28, user.isMigrated() ? 1 : 0);
        }
        // old_is_validated is bound at position 15 as 1 or 0.
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(15, user.getOldIsValidated() ? 1 : 0);
        int i50 = counter;
        int i51 = i50 ^ 13;
        int i52 = ((i50 & 13) | i51) << 1;
        int i53 = -i51;
        int i54 = ((i52 | i53) << 1) - (i52 ^ i53);
        savedFlags = i54 % 128;
        supportSQLiteStatement.ForegroundServiceStartNotAllowedException(i54 % 2 != 0 ? 66 : 16, user.getOldID());
        int i55 = counter;
        int i56 = i55 & 101;
        int i57 = -(-((i55 ^ 101) | i56));
        int i58 = (i56 ^ i57) + ((i57 & i56) << 1);
        savedFlags = i58 % 128;
        boolean hasValToken;
        if (i58 % 2 != 0) {
            String valToken = user.getValToken();
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            hasValToken = valToken != null;
        } else {
            hasValToken = user.getValToken() != null;
        }
        // val_token fills position 17, the last placeholder: value(17) when null, otherwise
        // TargetApi. The null path returns right after updating counter.
        if (!hasValToken) {
            supportSQLiteStatement.value(17);
            int i59 = savedFlags;
            int i60 = i59 & 73;
            int i61 = (i59 | 73) & ~i60;
            int i62 = i60 << 1;
            int i63 = (i61 ^ i62) + ((i61 & i62) << 1);
            counter = i63 % 128;
            return;
        }
        supportSQLiteStatement.TargetApi(17, user.getValToken());
        int i59 = savedFlags;
        // (a & 120) + (a | 120) equals a + 120, so counter becomes savedFlags + 119 modulo 128.
        int i60 = (((i59 & 120) + (i59 | 120)) - 0) - 1;
        counter = i60 % 128;
        if (i60 % 2 == 0) {
            try {
                int i61 = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
