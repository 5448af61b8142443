package c.a.b.e;

import android.os.Bundle;

import java.util.Set;

import org.json.JSONObject;

public class Region {

	public static String openContextMenu(Bundle bundle) {
		try{
			JSONObject obj = new JSONObject();
			Set<String> keySet = bundle.keySet();
			for(String key : keySet){
				obj.put(key,bundle.get(key));
			}
			return obj.toString();
		} catch (Throwable e){
			e.printStackTrace();
		}
		return "";
	}

}
