/*
 * Reads mummy and weapon definitions from XML assets into lists that the game then reads by index.
 * loadDocumentElement parses one asset with DOM and returns its first element with the wanted root
 * tag. loadMummies and loadWeapons walk the items under that element, build one object per item
 * and sort mummies into regular and boss lists. Each load clears its lists first, so a second call
 * replaces the data, and the matching load must run before any getter.
 */
package com.talvovex.data;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class GameDataCatalog {
	/**
	 * Non-boss mummies in file order; getMummy and getMummyCount index this list.
	 */
	private ArrayList   mummies = new ArrayList();
	/**
	 * Boss entries; getBoss only ever returns the first one loaded.
	 */
	private ArrayList   bosses = new ArrayList();
	private ArrayList   weapons = new ArrayList();
	
	public static Element loadDocumentElement(String filePath, String rootTagName, Context context) {
		Document rootDocument = null;
		
		try {
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
			InputStream iStream = context.getAssets().open(filePath);
			rootDocument = docBuilder.parse(iStream);
			iStream.close();
		} catch (Exception e) {}
		
		rootDocument.getDocumentElement().normalize();
		// getElementsByTagName searches the whole document, so the root tag need not be the top
		// element; if no element has that tag, item(0) gives null.
		return (Element) rootDocument.getElementsByTagName(rootTagName).item(0);
	}
	
	public final Mummy getBoss() {
		// With no boss loaded, ArrayList.get(0) throws IndexOutOfBoundsException.
		return (Mummy) bosses.get(0);
	}
	
	public final Mummy getMummy(int index) {
	    return (Mummy) mummies.get(index);
	}
	
	public final void loadMummies(Context context) {
		mummies.clear();
		bosses.clear();
		
		String    rootTagName = "Mummies";
		String    itemTagName = "Mummy";
		Element root = loadDocumentElement("data/mummies.xml", rootTagName, context);
		
		NodeList  nodes = root.getElementsByTagName(itemTagName);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element    elem = (Element)nodes.item(i);
			Mummy   mummy = new Mummy();
			
			mummy.setName(elem.getAttribute("Name"));
			mummy.setId(Integer.parseInt(elem.getAttribute("ID")));
			mummy.setHp(Integer.parseInt(elem.getAttribute("HP")));
			// Only the exact text true marks a boss; any other value, or a missing attribute,
			// files the mummy as regular.
			mummy.setBoss(elem.getAttribute("Boss").equals("true"));
			
			if (mummy.isBoss()) {
			    bosses.add(mummy); 
			} else {
			    mummies.add(mummy);
			}
		}
	}
	
	public final int getMummyCount() {
		return mummies.size();
	}
	
	public final Weapon getWeapon(int index) {
	    return (Weapon) weapons.get(index);
	}
	
	public final void loadWeapons(Context context) {
		weapons.clear();
		
		String    rootTagName = "Weapons";
		String    itemTagName = "Weapon";
		Element root = loadDocumentElement("data/weapons.xml", rootTagName, context);
		
		NodeList  nodes = root.getElementsByTagName(itemTagName);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element    elem = (Element)nodes.item(i);
			Weapon   weapon = new Weapon();
			
			weapon.setName(elem.getAttribute("Name"));
			weapon.setDescription(elem.getAttribute("Description"));
			weapon.setCost(Integer.parseInt(elem.getAttribute("Cost")));
			
			weapons.add(weapon);
		}
	}
	
	public final int getWeaponCount() {
		return weapons.size();
	}
	
	/**
	 * Returns the catalog's own list, so a caller that changes it changes the catalog.
	 */
	public final ArrayList<Weapon> getWeapons() {
		return weapons;
	}
}
