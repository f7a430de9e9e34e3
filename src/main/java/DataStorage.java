import javax.microedition.rms.RecordStore;

// saves the sound and vibration switches in one record and reads them back
public class DataStorage
{
	private static final String storeName = "settings";

	// reads the saved switches back into SystemData; with no store yet the defaults stay
	public void loadSettings()
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore(storeName, false);
			byte[] record = rs.getRecord(1);
			rs.closeRecordStore();
			SystemData.soundOn = record[0] != 0;
			SystemData.vibrationOn = record[1] != 0;
		}
		catch(Exception e)
		{
		}
	}

	// saves the switches
	public void saveSettings()
	{
		try
		{
			byte[] record = {(byte)(SystemData.soundOn ? 1 : 0), (byte)(SystemData.vibrationOn ? 1 : 0)};
			RecordStore rs = RecordStore.openRecordStore(storeName, true);
			if(rs.getNumRecords() == 0)
			{
				rs.addRecord(record, 0, record.length);
			}
			else
			{
				rs.setRecord(1, record, 0, record.length);
			}
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
		}
	}
}
