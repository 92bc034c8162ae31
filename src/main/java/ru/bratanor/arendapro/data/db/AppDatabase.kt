package ru.bratanor.arendapro.data.db

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.bratanor.arendapro.data.db.models.BankAccount
import ru.bratanor.arendapro.data.db.models.BankCard
import ru.bratanor.arendapro.data.db.models.BenzuberStation
import ru.bratanor.arendapro.data.db.models.FuelUpStation
import ru.bratanor.arendapro.data.db.models.QiwiCard

/**
 * The app's local database: the payout requisites saved on this device and the stations of the
 * fuel services.
 */
@Database(
    entities = [QiwiCard::class, BankCard::class, BankAccount::class, BenzuberStation::class, FuelUpStation::class],
    version = 1,
    exportSchema = false
)
/**
 * Version 1 with no migrations. Changing any entity needs a higher version and a migration, or
 * Room refuses to open the existing file.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val requisiteDao: RequisiteDao
    abstract fun getBenzuberDao(): BenzuberDao
    abstract fun getFuelUpDao(): FuelUpDao
}

/**
 * Read and written only inside the lock in getDatabase.
 */
@Volatile
private var INSTANCE: AppDatabase? = null

fun getDatabase(context: Context): AppDatabase {
    // One database for the whole process, built on first use from the application context.
    synchronized(AppDatabase::class.java) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "arendapro_database"
            ).build()
        }
        return INSTANCE as AppDatabase
    }
}

/**
 * Shortcut for callers that hold the Application.
 */
fun Application.getDatabase(): AppDatabase = getDatabase(this)
